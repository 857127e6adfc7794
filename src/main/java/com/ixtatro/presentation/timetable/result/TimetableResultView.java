/*
 * Declares the screen's only own method; AddToEndSingleStrategy keeps just the latest showFlights
 * call for replay to reattached views.
 */
package com.ixtatro.presentation.timetable.result;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TimetableResultView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showFlights(TimetableResultState state);

}
