package com.ixtatro.di.modules;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxSharedPreferences from the module plus a separate SharedPreferences provider, so the
 * wrapped preferences come from whatever binding that provider resolves rather than from the
 * module directly.
 */
public final class ApplicationModule_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationModule_ProvideRxPreferencesFactory(ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The provider is asked on every get(), and each call then has the module wrap what it
    // returns.
    return provideRxPreferences(module, preferencesProvider.get());
  }

  public static ApplicationModule_ProvideRxPreferencesFactory create(ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationModule_ProvideRxPreferencesFactory(module, preferencesProvider);
  }

  public static RxSharedPreferences provideRxPreferences(ApplicationModule instance, SharedPreferences preferences) {
    // Null from createRxPreferences throws NullPointerException.
    return Preconditions.checkNotNull(instance.createRxPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
