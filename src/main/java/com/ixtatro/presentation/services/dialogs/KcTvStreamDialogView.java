/*
 * Dialog view contract: each close call is delivered once and then dropped; the other methods come
 * from BaseView.
 */
package com.ixtatro.presentation.services.dialogs;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface KcTvStreamDialogView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
