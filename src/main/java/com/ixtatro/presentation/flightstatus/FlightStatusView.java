/*
 * Declares the two screen calls this feature adds to BaseView: the latest state replays to
 * reattached views, while button availability is delivered only once.
 */
package com.ixtatro.presentation.flightstatus;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FlightStatusView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(FlightStatusState flightStatusResponse);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateButtonState(boolean availability);
}
