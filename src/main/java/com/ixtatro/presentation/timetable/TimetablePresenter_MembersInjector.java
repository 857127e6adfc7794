/*
 * Static setters that assign each injected dependency directly to TimetablePresenter's
 * package-visible fields: the interactor, the state mapper and the format helper.
 */
package com.ixtatro.presentation.timetable;

import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.mappers.TimetableParametersToStateMapper;
import com.ixtatro.presentation.utils.strings.FormatHelper;

public final class TimetablePresenter_MembersInjector {
  /**
   * Direct field assignment works because the target fields are package-private in the same
   * package.
   */
  public static void injectInteractor(TimetablePresenter instance,
      TimetableInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStateMapper(TimetablePresenter instance,
      TimetableParametersToStateMapper stateMapper) {
    instance.stateMapper = stateMapper;
  }

  public static void injectFormatHelper(TimetablePresenter instance, FormatHelper formatHelper) {
    instance.formatHelper = formatHelper;
  }
}
