package com.ixtatro.presentation.profile.container.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;

/**
 * Arguments for NomadClubSettingsDialogFragment. Its three actions are fixed, so it carries nothing
 * of its own.
 */
@Builder
public class NomadClubSettingsDialogArguments extends BaseDialogArguments {
}
