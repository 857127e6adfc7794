/*
 * Supplies HomeTabPresenter's view state, building a new HomeTabView$$State on each call.
 */
package com.ixtatro.presentation.home.tab;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HomeTabPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeTabView$$State();
    }

}
