/*
 * Dialog contract beyond BaseView: the latest updateState is replayed to a reattached view, while
 * close is delivered once and not repeated.
 */
package com.ixtatro.presentation.checkin.dialogs;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CheckInParameterDialogView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateState(CheckInParameterDialogState state);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
