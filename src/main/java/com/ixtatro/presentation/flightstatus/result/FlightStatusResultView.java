/*
 * Screen contract for flight status results. Only the latest showFlights call stays queued for
 * views that attach later.
 */
package com.ixtatro.presentation.flightstatus.result;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FlightStatusResultView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showFlights(FlightStatusResultState state);
}
