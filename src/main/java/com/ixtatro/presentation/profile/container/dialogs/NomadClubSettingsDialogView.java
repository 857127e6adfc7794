/*
 * Adds nothing to BaseView; every dialog view method is inherited.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface NomadClubSettingsDialogView extends BaseView {
}
