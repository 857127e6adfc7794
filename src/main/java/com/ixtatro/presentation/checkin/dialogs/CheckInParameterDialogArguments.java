package com.ixtatro.presentation.checkin.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;

/**
 * Arguments for CheckInParameterDialogFragment. The chosen type comes from the stored check-in
 * parameters, so it carries nothing of its own.
 */
@Builder(builderMethodName = "create")
public class CheckInParameterDialogArguments extends BaseDialogArguments {
}
