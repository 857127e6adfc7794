/*
 * Provides static setters that write the four @Inject fields of RecentSearchPresenter directly.
 * This works because those fields have package access and this class is in the same package.
 */
package com.ixtatro.presentation.recentsearch;

import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.home.HomeInteractor;
import com.ixtatro.domain.recentsearch.RecentSearchInteractor;
import com.ixtatro.presentation.core.mappers.RecentSearchToModelMapper;

public final class RecentSearchPresenter_MembersInjector {
  /**
   * The value passed in is stored as is, with no null check; the other three setters follow the
   * same pattern.
   */
  public static void injectRecentSearchInteractor(RecentSearchPresenter instance,
      RecentSearchInteractor recentSearchInteractor) {
    instance.recentSearchInteractor = recentSearchInteractor;
  }

  public static void injectBookingInteractor(RecentSearchPresenter instance,
      BookingInteractor bookingInteractor) {
    instance.bookingInteractor = bookingInteractor;
  }

  public static void injectHomeInteractor(RecentSearchPresenter instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }

  public static void injectRecentSearchMapper(RecentSearchPresenter instance,
      RecentSearchToModelMapper recentSearchMapper) {
    instance.recentSearchMapper = recentSearchMapper;
  }
}
