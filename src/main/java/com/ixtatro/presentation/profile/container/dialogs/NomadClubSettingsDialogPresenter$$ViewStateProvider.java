/*
 * Gives Moxy a new command-recording state object that the dialog's presenter calls in place of
 * the view.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NomadClubSettingsDialogPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new NomadClubSettingsDialogView$$State();
  }
}
