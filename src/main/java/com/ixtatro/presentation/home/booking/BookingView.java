package com.ixtatro.presentation.home.booking;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/*
This is view class.
First of all this class extends BaseView.

Each its function is like a command for display.
For example, update state command just sends a new BookingState and tells the view to display.
Those who call the view do not need to know anything, they only call the functions of this class,
but they do not need to know which of the fields in the BookingState have changed.
 */

public interface BookingView extends BaseView {
    /**
     * Only the latest updateState is kept, so a view that attaches again is restored with the
     * newest state alone.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateState(BookingState bookingState);
}
