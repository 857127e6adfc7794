package com.ixtatro.di.modules;

import com.ixtatro.presentation.core.navigation.ExtendedRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application's ExtendedRouter: get() reads it from the module through
 * provideExtendedRouter each time, so no router is cached in this class and every call asks the
 * module again.
 */
public final class ApplicationModule_ProvideExtendedRouterFactory implements Factory<ExtendedRouter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExtendedRouterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ExtendedRouter get() {
    return provideExtendedRouter(module);
  }

  public static ApplicationModule_ProvideExtendedRouterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideExtendedRouterFactory(module);
  }

  public static ExtendedRouter provideExtendedRouter(ApplicationModule instance) {
    // Fails fast with NullPointerException carrying this message if getRouter returns null.
    return Preconditions.checkNotNull(instance.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
