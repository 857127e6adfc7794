/*
 * Timetable screen view whose only addition to BaseView is receiving whole TimetableState
 * snapshots.
 */
package com.ixtatro.presentation.timetable;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TimetableView extends BaseView {

    /**
     * Only the newest state is kept for replay to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateState(TimetableState state);
}
