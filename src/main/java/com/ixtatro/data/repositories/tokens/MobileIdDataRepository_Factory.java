/*
 * Dagger factory that builds MobileIdDataRepository from an RxSharedPreferences provider, calling
 * the provider once per get and creating a new repository each time.
 */
package com.ixtatro.data.repositories.tokens;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdDataRepository_Factory implements Factory<MobileIdDataRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public MobileIdDataRepository_Factory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MobileIdDataRepository get() {
    return new MobileIdDataRepository(preferencesProvider.get());
  }

  /**
   * Only stores the provider; nothing is read until get is called.
   */
  public static MobileIdDataRepository_Factory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new MobileIdDataRepository_Factory(preferencesProvider);
  }
}
