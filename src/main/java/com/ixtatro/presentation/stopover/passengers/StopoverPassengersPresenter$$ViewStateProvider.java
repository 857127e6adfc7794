/*
 * Gives Moxy a new StopoverPassengersView$$State whenever this presenter needs its view state.
 */
package com.ixtatro.presentation.stopover.passengers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverPassengersPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopoverPassengersView$$State();
    }
}
