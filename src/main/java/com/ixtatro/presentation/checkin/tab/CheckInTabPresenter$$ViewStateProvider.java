/*
 * Supplies Moxy a new CheckInTabView$$State per CheckInTabPresenter; that state queues view
 * commands and replays them to views.
 */
package com.ixtatro.presentation.checkin.tab;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CheckInTabPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckInTabView$$State();
    }
}
