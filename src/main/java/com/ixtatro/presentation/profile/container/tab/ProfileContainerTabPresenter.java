/*
 * Presenter for the profile container tab. It injects its dependencies from the application
 * component and gives the tab a fixed title key; all other behavior comes from TabPresenter.
 */
package com.ixtatro.presentation.profile.container.tab;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.TabPresenter;

import moxy.InjectViewState;

@InjectViewState
public class ProfileContainerTabPresenter extends TabPresenter<ProfileContainerTabView> {

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected String getTabTitle() {
        return "PROFILE_CONTAINER";
    }
}
