/*
 * Gives Moxy the view state for AirportsPresenter, an AirportsView$$State that records and replays
 * view commands.
 */
package com.ixtatro.presentation.airports;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirportsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AirportsView$$State();
    }
}
