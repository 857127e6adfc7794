/*
 * Supplies Moxy with the view state for FlightStatusTabPresenter, a new FlightStatusTabView$$State
 * on each call.
 */
package com.ixtatro.presentation.flightstatus.tab;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightStatusTabPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FlightStatusTabView$$State();
  }
}
