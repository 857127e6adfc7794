/*
 * Assigns the given CheckInInteractor to the presenter's package-private @Inject field.
 */
package com.ixtatro.presentation.checkin.dialogs;

import com.ixtatro.domain.checkin.CheckInInteractor;

public final class CheckInParameterDialogPresenter_MembersInjector {
  public static void injectInteractor(CheckInParameterDialogPresenter instance,
      CheckInInteractor interactor) {
    instance.interactor = interactor;
  }
}
