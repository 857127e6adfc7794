/*
 * Screen contract for the hotel list, adding showHotels on top of the base view calls.
 */
package com.ixtatro.presentation.stopover.hotels;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface HotelsView extends BaseView {

    /**
     * AddToEndSingleStrategy keeps only the newest showHotels command for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showHotels(final HotelsState state);
}
