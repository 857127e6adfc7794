/*
 * Sets the injected StopoverInteractor into the presenter's package-visible interactor field.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import com.ixtatro.domain.stopover.StopoverInteractor;

public final class StopoverDatesPickerPresenter_MembersInjector {
  public static void injectInteractor(StopoverDatesPickerPresenter presenter,
      StopoverInteractor interactor) {
    presenter.interactor = interactor;
  }
}
