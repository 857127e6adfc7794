/*
 * Presenter for the settings dialog with no logic of its own; it only asks the application
 * component to inject its dependencies.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class NomadClubSettingsDialogPresenter extends BasePresenter<NomadClubSettingsDialogView> {

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
