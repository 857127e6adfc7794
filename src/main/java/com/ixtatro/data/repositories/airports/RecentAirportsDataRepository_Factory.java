/*
 * Creates RecentAirportsDataRepository instances for Dagger, holding providers for the preferences
 * and the converter until get asks them.
 */
package com.ixtatro.data.repositories.airports;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportsDataRepository_Factory implements Factory<RecentAirportsDataRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<RecentAirportsConverter> converterProvider;

  public RecentAirportsDataRepository_Factory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<RecentAirportsConverter> converterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecentAirportsDataRepository get() {
    // Every call builds a new repository with freshly requested dependencies. Single-instance
    // sharing can only come from the providers passed in.
    return new RecentAirportsDataRepository(preferencesProvider.get(), converterProvider.get());
  }

  public static RecentAirportsDataRepository_Factory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<RecentAirportsConverter> converterProvider) {
    // Static equivalent of the constructor, wrapping the same two providers.
    return new RecentAirportsDataRepository_Factory(preferencesProvider, converterProvider);
  }
}
