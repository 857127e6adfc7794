/*
 * Stores the presenter's interactor, mapper and validator by writing its package-private fields
 * directly. Each method only assigns its argument to one field, so the order of calls doesn't
 * matter. All three must have run before the presenter's streams use these fields.
 */
package com.ixtatro.presentation.stopover.passengers;

import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.StopoverPassengerToModelMapper;

public final class StopoverPassengersPresenter_MembersInjector {
  public static void injectInteractor(StopoverPassengersPresenter instance,
      StopoverInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectMapper(StopoverPassengersPresenter instance,
      StopoverPassengerToModelMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectValidator(StopoverPassengersPresenter instance,
      InputFieldsValidator validator) {
    instance.validator = validator;
  }
}
