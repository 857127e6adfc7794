/*
 * Rooms screen contract that adds one update call, whose command replaces earlier updates in the
 * view state.
 */
package com.ixtatro.presentation.stopover.rooms;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RoomsView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(RoomsState state);
}
