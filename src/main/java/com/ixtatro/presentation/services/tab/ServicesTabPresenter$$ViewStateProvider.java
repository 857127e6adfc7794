/*
 * Supplies Moxy with the view state for ServicesTabPresenter; each call to getViewState builds a
 * fresh ServicesTabView$$State to queue and replay view commands.
 */
package com.ixtatro.presentation.services.tab;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ServicesTabPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
  public ServicesTabPresenter$$ViewStateProvider() {
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ServicesTabView$$State();
  }
}
