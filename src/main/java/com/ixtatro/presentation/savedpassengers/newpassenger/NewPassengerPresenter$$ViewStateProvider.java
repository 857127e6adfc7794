/*
 * Gives Moxy the view state for NewPassengerPresenter, creating a new NewPassengerView$$State on
 * every call.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NewPassengerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NewPassengerView$$State();
    }
}
