package com.ixtatro.presentation.core.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;

/**
 * Arguments for ProgressDialogFragment. The dialog only shows a spinner, so it carries nothing of
 * its own.
 */
@Builder
public class ProgressDialogArguments extends BaseDialogArguments {
}
