/*
 * Static setters that put a BookingInteractor and a BestFaresInteractor into a presenter's
 * package-private fields. onFirstViewAttach and onDatesSelected use both fields, so both setters
 * must run before either method.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.domain.bestfares.BestFaresInteractor;
import com.ixtatro.domain.booking.BookingInteractor;

public final class BookingDatesPickerPresenter_MembersInjector {

  public static void injectBookingInteractor(
      BookingDatesPickerPresenter instance,
      BookingInteractor bookingInteractor) {
    instance.bookingInteractor = bookingInteractor;
  }

  public static void injectBestFaresInteractor(
      BookingDatesPickerPresenter instance,
      BestFaresInteractor bestFaresInteractor) {
    instance.bestFaresInteractor = bestFaresInteractor;
  }

}
