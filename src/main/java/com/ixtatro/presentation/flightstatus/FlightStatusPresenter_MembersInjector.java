/*
 * Assigns the presenter's package-private @Inject fields from supplied dependencies. Each method
 * writes its field directly, so it must run before the presenter reads that field.
 */
package com.ixtatro.presentation.flightstatus;

import android.content.Context;

import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.core.mappers.FlightStatusParametersToStateMapper;

public final class FlightStatusPresenter_MembersInjector {
  public static void injectInteractor(FlightStatusPresenter instance, FlightStatusInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStateMapper(FlightStatusPresenter instance,
      FlightStatusParametersToStateMapper stateMapper) {
    instance.stateMapper = stateMapper;
  }

  public static void injectContext(FlightStatusPresenter instance, Context context) {
    instance.context = context;
  }
}
