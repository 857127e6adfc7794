/*
 * Gives Moxy a new CheckInView$$State whenever CheckInPresenter needs its view state.
 */
package com.ixtatro.presentation.checkin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CheckInPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckInView$$State();
    }
}
