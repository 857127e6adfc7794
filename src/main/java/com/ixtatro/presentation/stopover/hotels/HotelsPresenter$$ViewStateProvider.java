/*
 * Supplies HotelsPresenter with a new HotelsView$$State, the command log through which the
 * presenter's view calls reach HotelsFragment.
 */
package com.ixtatro.presentation.stopover.hotels;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HotelsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new HotelsView$$State();
    }
}
