/*
 * Dagger Factory for IsResidentDataRepository. Each get call asks the provider for the
 * RxSharedPreferences instance and wraps it in a new repository, so any scoping comes from the
 * provider and not from this class.
 */
package com.ixtatro.data.repositories.settings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsResidentDataRepository_Factory implements Factory<IsResidentDataRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public IsResidentDataRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public IsResidentDataRepository get() {
    return new IsResidentDataRepository(rxSharedPreferencesProvider.get());
  }

  /**
   * Static creator that only forwards the provider to the constructor.
   */
  public static IsResidentDataRepository_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new IsResidentDataRepository_Factory(rxSharedPreferencesProvider);
  }
}
