/*
 * Lets dependency injection fill the presenter's interactor field from outside by direct
 * assignment, which needs the same package.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import com.ixtatro.domain.flightstatus.FlightStatusInteractor;

public final class FlightStatusSelectCityToPresenter_MembersInjector {
  public static void injectInteractor(
      FlightStatusSelectCityToPresenter instance, FlightStatusInteractor interactor) {
    instance.interactor = interactor;
  }
}
