/*
 * Dagger member injector that assigns the interactor field when the component injects the
 * presenter.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import com.ixtatro.domain.flightstatus.FlightStatusInteractor;

public final class FlightStatusSelectCityFromPresenter_MembersInjector {
  public static void injectInteractor(FlightStatusSelectCityFromPresenter instance,
      FlightStatusInteractor interactor) {
    instance.interactor = interactor;
  }
}
