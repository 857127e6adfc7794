/*
 * View contract whose update takes a whole state snapshot; only the newest snapshot is kept for
 * replay.
 */
package com.ixtatro.presentation.stopover.booking;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StopoverHotelsDetailsView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(StopoverHotelDetailsState state);
}
