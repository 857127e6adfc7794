/*
 * Extends BaseView with the main screen's three commands. The strategy annotations make the dialog
 * run once and keep only the latest partition and highlight for views that attach later.
 */
package com.ixtatro.presentation.main.content;

import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MainContentView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showKcTvDialog();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void selectAppPartition(AppPartition appPartition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void highlightServices(boolean highlight);
}
