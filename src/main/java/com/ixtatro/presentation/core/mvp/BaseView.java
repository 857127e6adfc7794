/*
 * Commands a BasePresenter sends to its view through Moxy's view state. Language changes and
 * unexpected errors use OneExecutionStateStrategy, so each one reaches an attached view once and
 * is not replayed when a view re-attaches.
 */
package com.ixtatro.presentation.core.mvp;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onUserLanguageChanged();

    /**
     * showProgress and hideProgress share the tag TAG_PROGRESS, so the view state keeps only the
     * latest of the two and replays it to a re-attached view.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "TAG_PROGRESS")
    void showProgress();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "TAG_PROGRESS")
    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onUnexpectedError(Throwable throwable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onAutoLanguageChanged();

}
