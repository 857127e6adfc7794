package com.ixtatro.presentation.recentsearch;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The View interface for the recent search screen.
 */
public interface RecentSearchView extends BaseView {
    /**
     * Shows the recent search screen contents.
     *
     * @param viewState the view presentation model.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRecentSearchList(RecentSearchState viewState);
}
