/*
 * Returns a new RecentSearchView$$State each time Moxy asks for RecentSearchPresenter's view
 * state.
 */
package com.ixtatro.presentation.recentsearch;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecentSearchPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecentSearchView$$State();
    }
}
