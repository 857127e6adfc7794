/*
 * Writes the BookingInteractor into BookingSelectCityFromPresenter's package-private field; Dagger
 * calls this while component.inject(this) runs.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

import com.ixtatro.domain.booking.BookingInteractor;

public final class BookingSelectCityFromPresenter_MembersInjector {
  public static void injectInteractor(BookingSelectCityFromPresenter instance, BookingInteractor interactor) {
    instance.interactor = interactor;
  }
}
