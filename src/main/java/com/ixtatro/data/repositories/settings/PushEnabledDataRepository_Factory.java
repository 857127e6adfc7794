/*
 * Dagger Factory that produces a new PushEnabledDataRepository on each get call and resolves
 * RxSharedPreferences from the provider every time. The factory holds no repository instance of
 * its own.
 */
package com.ixtatro.data.repositories.settings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushEnabledDataRepository_Factory implements Factory<PushEnabledDataRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PushEnabledDataRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public PushEnabledDataRepository get() {
    return new PushEnabledDataRepository(rxSharedPreferencesProvider.get());
  }

  /**
   * Static creator that wraps the given provider in a new factory, the same as the public
   * constructor.
   */
  public static PushEnabledDataRepository_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PushEnabledDataRepository_Factory(rxSharedPreferencesProvider);
  }
}
