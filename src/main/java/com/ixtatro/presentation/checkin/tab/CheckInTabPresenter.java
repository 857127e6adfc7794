/*
 * Check-in tab presenter that asks the ApplicationComponent to inject its dependencies and
 * supplies "CHECK_IN" as its tab title to TabPresenter.
 */
package com.ixtatro.presentation.checkin.tab;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.TabPresenter;

import moxy.InjectViewState;

@InjectViewState
public class CheckInTabPresenter extends TabPresenter<CheckInTabView> {

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected String getTabTitle() {
        return "CHECK_IN";
    }
}
