/*
 * Sets the three dependency fields of a FlightStatusResultPresenter by direct assignment, with
 * each static method writing one field of the given instance.
 */
package com.ixtatro.presentation.flightstatus.result;

import com.ixtatro.di.restapimodules.mapper.DatumToModelMapper;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.core.mappers.FlightToModelMapper;

public final class FlightStatusResultPresenter_MembersInjector {
  /**
   * The presenter reads the interactor to load flight status and parameters. The field has no
   * access modifier, so this class in the same package can assign it.
   */
  public static void injectInteractor(
      FlightStatusResultPresenter instance, FlightStatusInteractor interactor) {
    instance.flightStatusInteractor = interactor;
  }

  public static void injectFlightToModelMapper(
      FlightStatusResultPresenter instance, FlightToModelMapper flightToModelMapper) {
    instance.flightToModelMapper = flightToModelMapper;
  }

  public static void injectDatumToModelMapper(
      FlightStatusResultPresenter instance, DatumToModelMapper datumToModelMapper) {
    instance.datumToModelMapper = datumToModelMapper;
  }
}
