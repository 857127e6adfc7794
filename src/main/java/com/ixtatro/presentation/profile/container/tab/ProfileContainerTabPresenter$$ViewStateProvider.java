/*
 * Gives Moxy this presenter's view state, a new ProfileContainerTabView$$State each call.
 */
package com.ixtatro.presentation.profile.container.tab;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileContainerTabPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProfileContainerTabView$$State();
  }
}
