/*
 * Static setters that assign the presenter's dependencies straight into its package-private
 * fields, which is why this class must share the presenter's package. Each call only stores the
 * instance it is given.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import com.ixtatro.di.restapimodules.mapper.DatumToModelMapper;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;

public final class FlightDetailsInfoPresenter_MembersInjector {
  public static void injectFlightStatusInteractor(FlightDetailsInfoPresenter instance,
      FlightStatusInteractor flightStatusInteractor) {
    instance.flightStatusInteractor = flightStatusInteractor;
  }

  public static void injectDatumMapper(FlightDetailsInfoPresenter instance,
      DatumToModelMapper datumMapper) {
    instance.datumMapper = datumMapper;
  }
}
