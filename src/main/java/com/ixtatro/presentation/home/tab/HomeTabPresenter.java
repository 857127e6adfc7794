/*
 * The home tab presenter: it has the application component inject its dependencies and reports
 * HOME_CONTAINER as its tab title to TabPresenter.
 */
package com.ixtatro.presentation.home.tab;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.TabPresenter;

import moxy.InjectViewState;

@InjectViewState
public class HomeTabPresenter extends TabPresenter<HomeTabView> {

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected String getTabTitle() {
        return "HOME_CONTAINER";
    }

}
