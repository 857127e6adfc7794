/*
 * Gives each destination-picker presenter a fresh view state, which holds view commands for
 * screens that attach later.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightStatusSelectCityToPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {

        return new FlightStatusSelectCityToView$$State();
    }
}
