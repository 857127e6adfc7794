/*
 * Dagger factory that builds a MemberDataRepository from Providers of RxSharedPreferences and
 * MemberConverter. create() wraps the providers in a new factory, and every get() resolves both
 * providers and constructs a separate repository.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDataRepository_Factory implements Factory<MemberDataRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<MemberConverter> converterProvider;

  public MemberDataRepository_Factory(Provider<RxSharedPreferences> preferencesProvider,
      Provider<MemberConverter> converterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MemberDataRepository get() {
    // The preferences and converter come from their providers on each call, so whether
    // repositories share them is decided by the bindings behind those providers.
    return new MemberDataRepository(preferencesProvider.get(), converterProvider.get());
  }

  public static MemberDataRepository_Factory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<MemberConverter> converterProvider) {
    return new MemberDataRepository_Factory(preferencesProvider, converterProvider);
  }
}
