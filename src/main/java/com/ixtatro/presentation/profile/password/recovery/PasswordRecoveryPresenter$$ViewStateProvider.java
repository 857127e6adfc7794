/*
 * Supplies Moxy with a new PasswordRecoveryView$$State to record and replay the recovery
 * presenter's view commands.
 */
package com.ixtatro.presentation.profile.password.recovery;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PasswordRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {
  @NonNull
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PasswordRecoveryView$$State();
  }
}
