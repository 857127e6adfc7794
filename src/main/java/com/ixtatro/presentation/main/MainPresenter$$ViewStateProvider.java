/*
 * Returns a new MainView$$State on every getViewState call; Moxy uses it as MainPresenter's view
 * state.
 */
package com.ixtatro.presentation.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
