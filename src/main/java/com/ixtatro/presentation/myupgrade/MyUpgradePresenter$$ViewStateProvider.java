/*
 * Hands Moxy a new MyUpgradeView$$State for this presenter, which queues and replays its view
 * commands.
 */
package com.ixtatro.presentation.myupgrade;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyUpgradePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() { return new MyUpgradeView$$State(); }
}
