/*
 * Hands Moxy a new BookingView$$State on each call, for use as BookingPresenter's view state.
 */
package com.ixtatro.presentation.home.booking;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BookingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BookingView$$State();
    }
}
