package com.ixtatro.presentation.services.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;

/**
 * Arguments for KcTvStreamDialogFragment. Its texts are fixed, so it carries nothing of its own.
 */
@Builder
public class KcTvStreamDialogArguments extends BaseDialogArguments {
}
