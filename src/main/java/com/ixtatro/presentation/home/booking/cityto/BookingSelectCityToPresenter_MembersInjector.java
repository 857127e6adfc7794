/*
 * Writes the BookingInteractor into BookingSelectCityToPresenter's package-private field; Dagger
 * calls it during component.inject(this).
 */
package com.ixtatro.presentation.home.booking.cityto;

import com.ixtatro.domain.booking.BookingInteractor;

public final class BookingSelectCityToPresenter_MembersInjector {
  public static void injectInteractor(BookingSelectCityToPresenter instance, BookingInteractor interactor) {
    instance.interactor = interactor;
  }
}
