/*
 * Activities screen contract on top of BaseView; each StateStrategyType annotation sets the
 * strategy that ActivitiesView$$State gives that method's command.
 */
package com.ixtatro.presentation.activities;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ActivitiesView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUnAuthorized();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showActivities(ActivitiesState state);
}
