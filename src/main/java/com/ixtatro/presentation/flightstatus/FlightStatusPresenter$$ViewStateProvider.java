/*
 * Gives Moxy the view state for FlightStatusPresenter, building a new FlightStatusView$$State on
 * each getViewState call.
 */
package com.ixtatro.presentation.flightstatus;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightStatusPresenter$$ViewStateProvider extends ViewStateProvider {

    public FlightStatusPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new FlightStatusView$$State();
    }
}
