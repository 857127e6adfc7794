package com.ixtatro.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the application's SharedPreferences; get() and the static providePreferences both end
 * in the module's getPreferences, and this class keeps only the module, so it holds no preferences
 * itself.
 */
public final class ApplicationModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module);
  }

  public static ApplicationModule_ProvidePreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferencesFactory(module);
  }

  public static SharedPreferences providePreferences(ApplicationModule instance) {
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
