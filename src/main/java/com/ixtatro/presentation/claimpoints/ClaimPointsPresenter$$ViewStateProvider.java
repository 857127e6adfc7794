/*
 * Supplies Moxy with the view state for ClaimPointsPresenter, creating a new
 * ClaimPointsView$$State on each getViewState call.
 */
package com.ixtatro.presentation.claimpoints;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ClaimPointsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ClaimPointsView$$State();
    }
}
