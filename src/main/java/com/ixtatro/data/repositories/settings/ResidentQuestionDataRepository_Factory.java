/*
 * Dagger Factory that creates a new ResidentQuestionDataRepository on each get call from whatever
 * RxSharedPreferences the provider returns at that time. The provider is the only state it holds.
 */
package com.ixtatro.data.repositories.settings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentQuestionDataRepository_Factory implements Factory<ResidentQuestionDataRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public ResidentQuestionDataRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public ResidentQuestionDataRepository get() {
    return new ResidentQuestionDataRepository(rxSharedPreferencesProvider.get());
  }

  /**
   * Static creator that passes the provider to the constructor and returns the new factory.
   */
  public static ResidentQuestionDataRepository_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ResidentQuestionDataRepository_Factory(rxSharedPreferencesProvider);
  }
}
