/*
 * Gives Moxy a new TicketsView$$State each time TicketsPresenter needs a view state to queue and
 * replay its view commands.
 */
package com.ixtatro.presentation.home.tickets;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TicketsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TicketsView$$State();
    }
}
