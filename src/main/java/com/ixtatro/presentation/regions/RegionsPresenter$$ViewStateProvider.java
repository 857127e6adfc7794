/*
 * Gives Moxy a new RegionsView$$State to use as the buffering view state for RegionsPresenter.
 */
package com.ixtatro.presentation.regions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegionsView$$State();
    }
}
