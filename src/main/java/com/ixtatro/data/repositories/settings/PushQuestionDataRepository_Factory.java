/*
 * Dagger Factory that constructs a new PushQuestionDataRepository whenever get is called. It takes
 * RxSharedPreferences from the provider at that call, so nothing is cached in this class.
 */
package com.ixtatro.data.repositories.settings;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushQuestionDataRepository_Factory implements Factory<PushQuestionDataRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PushQuestionDataRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public PushQuestionDataRepository get() {
    return new PushQuestionDataRepository(rxSharedPreferencesProvider.get());
  }

  /**
   * Static creator that does the same as the constructor, for code that needs a factory from a
   * provider.
   */
  public static PushQuestionDataRepository_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PushQuestionDataRepository_Factory(rxSharedPreferencesProvider);
  }
}
