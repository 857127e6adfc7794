/*
 * Gives Moxy a new ProfileCardView$$State for ProfileCardPresenter; the presenter's getViewState
 * returns it, and every view call passes through it.
 */
package com.ixtatro.presentation.profile.card;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileCardPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileCardView$$State();
    }
}
