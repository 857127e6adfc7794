/*
 * Gives Moxy a new PlayServicesAvailabilityView$$State, the command queue that carries this
 * presenter's view calls and replays them.
 */
package com.ixtatro.presentation.core;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PlayServicesAvailabilityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlayServicesAvailabilityView$$State();
    }
}
