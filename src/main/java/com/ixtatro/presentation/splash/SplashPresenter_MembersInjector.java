/*
 * Writes the given InitializationInteractor directly into the package-visible field of a
 * SplashPresenter, so SplashPresenter needs no setter.
 */
package com.ixtatro.presentation.splash;

import com.ixtatro.domain.initialization.InitializationInteractor;

public final class SplashPresenter_MembersInjector {
  public static void injectInitializationInteractor(SplashPresenter instance,
      InitializationInteractor initializationInteractor) {
    instance.initializationInteractor = initializationInteractor;
  }
}
