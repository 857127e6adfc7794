/*
 * Gives Moxy a fresh PasswordChangeView$$State whenever the presenter needs a view state.
 */
package com.ixtatro.presentation.profile.password.change;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PasswordChangePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasswordChangeView$$State();
    }
}
