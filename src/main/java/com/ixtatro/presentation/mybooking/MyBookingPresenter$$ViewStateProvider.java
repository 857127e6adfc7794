/*
 * Gives Moxy a new MyBookingView$$State on each call; MyBookingPresenter sends its view commands
 * through it.
 */
package com.ixtatro.presentation.mybooking;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class MyBookingPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.ixtatro.presentation.mybooking.MyBookingView$$State();
    }
}
