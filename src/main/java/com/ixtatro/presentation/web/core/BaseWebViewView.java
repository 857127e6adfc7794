/*
 * Declares a view that loads web pages; only the latest loadWebPage call is kept for replay.
 */
package com.ixtatro.presentation.web.core;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BaseWebViewView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void loadWebPage(BaseWebViewState state);
}
