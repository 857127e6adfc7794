/*
 * Gives Moxy the view state for this presenter: each getViewState call returns a new
 * HomeContainerView$$State instance.
 */
package com.ixtatro.presentation.home.container;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HomeContainerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeContainerView$$State();
    }
}
