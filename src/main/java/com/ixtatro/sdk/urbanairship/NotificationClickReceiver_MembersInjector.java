/*
 * Assigns the four injected interactor fields of a NotificationClickReceiver; the fields are
 * package-private, so these static setters in the same package can write them directly.
 */
package com.ixtatro.sdk.urbanairship;

import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.domain.main.MainInteractor;
import com.ixtatro.domain.mybooking.MyBookingInteractor;
import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;

public final class NotificationClickReceiver_MembersInjector {
  /**
   * Each setter only stores its argument, with no null check.
   */
  public static void injectMainInteractor(
      NotificationClickReceiver instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  public static void injectMyUpgradeInteractor(
      NotificationClickReceiver instance, MyUpgradeInteractor myUpgradeInteractor) {
    instance.myUpgradeInteractor = myUpgradeInteractor;
  }

  public static void injectMyBookingInteractor(
      NotificationClickReceiver instance, MyBookingInteractor myBookingInteractor) {
    instance.myBookingInteractor = myBookingInteractor;
  }

  public static void injectCheckInInteractor(
      NotificationClickReceiver instance, CheckInInteractor checkInInteractor) {
    instance.checkInInteractor = checkInInteractor;
  }
}
