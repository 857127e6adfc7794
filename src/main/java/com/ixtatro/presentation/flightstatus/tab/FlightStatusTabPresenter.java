/*
 * Presenter for the flight status tab; the base TabPresenter does the work, and this class only
 * injects its dependencies and names the tab "FLIGHT_STATUS".
 */
package com.ixtatro.presentation.flightstatus.tab;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.TabPresenter;

import moxy.InjectViewState;

@InjectViewState
public class FlightStatusTabPresenter extends TabPresenter<FlightStatusTabView> {

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Dependencies come from the application component, which must declare an inject method
        // for this type.
        component.inject(this);
    }

    @Override
    protected String getTabTitle() {
        return "FLIGHT_STATUS";
    }

}
