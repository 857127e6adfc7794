/*
 * Tells Moxy which view state the login presenter uses by returning a new ProfileLoginView$$State
 * whenever asked.
 */
package com.ixtatro.presentation.profile.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileLoginPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.ixtatro.presentation.profile.login.ProfileLoginView$$State();
  }
}
