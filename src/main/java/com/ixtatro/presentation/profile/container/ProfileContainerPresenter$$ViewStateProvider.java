/*
 * Supplies Moxy with a new ProfileContainerView$$State on each call; ProfileContainerPresenter
 * sends view commands such as updateContent through that object.
 */
package com.ixtatro.presentation.profile.container;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileContainerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileContainerView$$State();
    }
}
