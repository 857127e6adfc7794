/*
 * Dagger Factory that builds a new MembershipNumberDataRepository on every get call. It fetches
 * RxSharedPreferences from the provider at that moment rather than when the factory is built, so
 * the factory can exist before the preferences are created.
 */
package com.ixtatro.data.repositories.settings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipNumberDataRepository_Factory implements Factory<MembershipNumberDataRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public MembershipNumberDataRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public MembershipNumberDataRepository get() {
    return new MembershipNumberDataRepository(rxSharedPreferencesProvider.get());
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static MembershipNumberDataRepository_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new MembershipNumberDataRepository_Factory(rxSharedPreferencesProvider);
  }
}
