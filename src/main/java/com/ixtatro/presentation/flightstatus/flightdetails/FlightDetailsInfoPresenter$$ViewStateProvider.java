/*
 * Gives the presenter a fresh FlightDetailsInfoView$$State, the object that queues view commands
 * and forwards them to attached views.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightDetailsInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FlightDetailsInfoView$$State();
    }
}
