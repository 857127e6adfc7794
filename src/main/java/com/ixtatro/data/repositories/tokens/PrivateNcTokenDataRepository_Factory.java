/*
 * Dagger factory for PrivateNcTokenDataRepository holding two providers. One supplies the
 * RxSharedPreferences that store the encrypted token, and the other supplies the plain
 * SharedPreferences handed to KeyStoreCrypto.
 */
package com.ixtatro.data.repositories.tokens;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNcTokenDataRepository_Factory implements Factory<PrivateNcTokenDataRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrivateNcTokenDataRepository_Factory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each get reads both providers and builds a new repository, passing the Rx preferences first
   * and the secret SharedPreferences second to match the constructor's parameter order.
   */
  @Override
  public PrivateNcTokenDataRepository get() {
    return new PrivateNcTokenDataRepository(
        preferencesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrivateNcTokenDataRepository_Factory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrivateNcTokenDataRepository_Factory(
        preferencesProvider, sharedPreferencesProvider);
  }
}
