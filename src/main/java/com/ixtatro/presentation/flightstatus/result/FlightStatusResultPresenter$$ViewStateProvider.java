/*
 * Supplies the view state for FlightStatusResultPresenter: each getViewState call returns a new
 * FlightStatusResultView$$State that records view commands.
 */
package com.ixtatro.presentation.flightstatus.result;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightStatusResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FlightStatusResultView$$State();
    }
}
