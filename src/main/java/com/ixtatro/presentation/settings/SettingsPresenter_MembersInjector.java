/*
 * Static setters that each assign one interactor to SettingsPresenter's package-visible @Inject
 * field, with no checks on the value.
 */
package com.ixtatro.presentation.settings;

import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;

public final class SettingsPresenter_MembersInjector  {
  public static void injectInitializationInteractor(SettingsPresenter instance,
      InitializationInteractor initializationInteractor) {
    instance.initializationInteractor = initializationInteractor;
  }

  public static void injectRegionInteractor(SettingsPresenter instance,
      CurrentRegionInteractor regionInteractor) {
    instance.regionInteractor = regionInteractor;
  }
}
