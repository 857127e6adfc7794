/*
 * Dagger factory that creates PrivateTouchIdTokenDataRepository from an RxSharedPreferences
 * provider; the repository takes no SharedPreferences of its own because its encryption goes
 * through FingerprintCryptoCompat.
 */
package com.ixtatro.data.repositories.tokens;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateTouchIdTokenDataRepository_Factory implements Factory<PrivateTouchIdTokenDataRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PrivateTouchIdTokenDataRepository_Factory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A new repository is built on every get call.
   */
  @Override
  public PrivateTouchIdTokenDataRepository get() {
    return new PrivateTouchIdTokenDataRepository(preferencesProvider.get());
  }

  public static PrivateTouchIdTokenDataRepository_Factory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new PrivateTouchIdTokenDataRepository_Factory(preferencesProvider);
  }
}
