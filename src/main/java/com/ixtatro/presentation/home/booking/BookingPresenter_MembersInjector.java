/*
 * Sets BookingPresenter's interactor and state mapper fields directly from supplied instances, one
 * static method per field.
 */
package com.ixtatro.presentation.home.booking;

import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.presentation.core.mappers.BookingParametersToStateMapper;

public final class BookingPresenter_MembersInjector {
  public static void injectInteractor(
      BookingPresenter instance, BookingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectParametersToStateMapper(
      BookingPresenter instance, BookingParametersToStateMapper parametersToStateMapper) {
    // The mapper goes into the presenter field named stateMapper, not one matching the parameter
    // name.
    instance.stateMapper = parametersToStateMapper;
  }
}
