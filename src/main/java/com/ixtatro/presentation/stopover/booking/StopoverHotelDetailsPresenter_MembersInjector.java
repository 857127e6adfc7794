/*
 * Sets the presenter's two injected fields; each static method assigns one field on the given
 * instance, which requires those fields to be non-private.
 */
package com.ixtatro.presentation.stopover.booking;

import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.StopoverParametersToStopoverHotelDetailsStateMapper;

public final class StopoverHotelDetailsPresenter_MembersInjector {
  public static void injectInteractor(StopoverHotelDetailsPresenter instance,
      StopoverInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStateMapper(StopoverHotelDetailsPresenter instance,
      StopoverParametersToStopoverHotelDetailsStateMapper stateMapper) {
    instance.stateMapper = stateMapper;
  }
}
