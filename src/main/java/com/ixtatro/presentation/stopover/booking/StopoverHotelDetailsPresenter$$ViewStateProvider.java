/*
 * Supplies the presenter's view state: each call to getViewState returns a new
 * StopoverHotelsDetailsView$$State instance.
 */
package com.ixtatro.presentation.stopover.booking;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverHotelDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopoverHotelsDetailsView$$State();
    }
}
