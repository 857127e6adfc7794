package com.ixtatro.presentation.home.booking.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;

/**
 * Arguments for PassengersDialogFragment. The counts come from the stored booking parameters, so
 * it carries nothing of its own.
 */
@Builder
public class PassengersDialogArguments extends BaseDialogArguments {
}
