/*
 * Supplies the Moxy view state for StopoverPackagesPresenter, a new StopoverPackagesView$$State on
 * every call.
 */
package com.ixtatro.presentation.stopover.packages;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverPackagesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopoverPackagesView$$State();
    }
}
