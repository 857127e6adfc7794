/*
 * Assigns the supplied MyBookingInteractor to MyBookingPresenter's package-visible interactor
 * field.
 */
package com.ixtatro.presentation.mybooking;

import com.ixtatro.domain.mybooking.MyBookingInteractor;

public final class MyBookingPresenter_MembersInjector {
  public static void injectInteractor(MyBookingPresenter instance, MyBookingInteractor interactor) {
    instance.interactor = interactor;
  }
}
