/*
 * Gives Moxy a new SettingsView$$State on each getViewState call, to queue and replay
 * SettingsPresenter's view commands.
 */
package com.ixtatro.presentation.settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
  public SettingsPresenter$$ViewStateProvider() {
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SettingsView$$State();
  }
}
