/*
 * Dialog view contract that adds state rendering and closing to BaseView; update keeps only the
 * latest state for replay, while close is delivered once and then dropped.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PassengersDialogView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(PassengersDialogState state);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
