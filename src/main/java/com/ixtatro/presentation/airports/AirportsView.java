/*
 * Moxy view contract for the airports screen; only the latest showAirports call is kept for
 * replay.
 */
package com.ixtatro.presentation.airports;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AirportsView extends BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    public void showAirports(AirportsState state);
}
