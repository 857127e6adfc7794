/*
 * Supplies Moxy with a new StopoverDetailsView$$State as the view-state for
 * StopoverDetailsPresenter.
 */
package com.ixtatro.presentation.stopover.details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
      return new StopoverDetailsView$$State();
    }
}
