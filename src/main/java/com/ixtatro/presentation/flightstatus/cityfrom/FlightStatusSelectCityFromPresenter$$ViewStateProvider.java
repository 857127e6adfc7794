/*
 * Gives Moxy a new FlightStatusSelectCityFromView$$State whenever this presenter's view state is
 * requested.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FlightStatusSelectCityFromPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FlightStatusSelectCityFromView$$State();
  }
}
