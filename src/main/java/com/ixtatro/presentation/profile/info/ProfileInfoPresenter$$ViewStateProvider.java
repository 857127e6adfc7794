/*
 * Supplies ProfileInfoPresenter with a fresh ProfileInfoView$$State as its view state on each
 * call.
 */
package com.ixtatro.presentation.profile.info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileInfoView$$State();
    }
}
