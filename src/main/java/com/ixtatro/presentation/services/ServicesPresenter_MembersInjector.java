/*
 * Static setters that fill ServicesPresenter's two package-private fields, one method per field.
 * They only assign, so a null argument leaves the field null.
 */
package com.ixtatro.presentation.services;

import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.mappers.TimetableParametersToStateMapper;

public final class ServicesPresenter_MembersInjector {

  // region Inject
  public static void injectTimetableInteractor(ServicesPresenter instance,
      TimetableInteractor timetableInteractor) {
    instance.timetableInteractor = timetableInteractor;
  }

  public static void injectTimetableParametersToStateMapper(ServicesPresenter instance,
      TimetableParametersToStateMapper timetableParametersToStateMapper) {
    instance.timetableParametersToStateMapper = timetableParametersToStateMapper;
  }
  // endregion
}
