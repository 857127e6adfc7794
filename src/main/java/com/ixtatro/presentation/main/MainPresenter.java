/*
 * Dependencies are filled in by ApplicationComponent.inject through injectDependencies. The
 * presenter talks to the screen only through the router it inherits: it navigates once at start
 * and exits on back.
 */
package com.ixtatro.presentation.main;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

/**
 * Opens the main content screen in root_container on the first attach and passes back presses to
 * the router.
 */
@InjectViewState
public class MainPresenter extends BasePresenter<MainView> {

    CurrentRegionInteractor currentRegionInteractor;

    SettingsInteractor settingsInteractor;

    NomadClubInteractor nomadClubInteractor;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs once per presenter, so a recreated view that attaches again does
        // not push the main screen a second time.
        router.navigateTo("MAIN");
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void onBackPressed() {
        // router.exit leaves the current screen. What happens on the last screen depends on the
        // navigator the activity has set.
        router.exit();
    }
}
