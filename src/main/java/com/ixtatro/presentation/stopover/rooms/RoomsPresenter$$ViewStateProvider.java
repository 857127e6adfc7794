/*
 * Supplies Moxy with a fresh RoomsView$$State, which RoomsPresenter then sees as getViewState().
 */
package com.ixtatro.presentation.stopover.rooms;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RoomsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RoomsView$$State();
    }
}
