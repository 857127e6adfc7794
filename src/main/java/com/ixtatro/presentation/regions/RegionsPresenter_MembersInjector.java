/*
 * Static setters that a dependency injector uses to fill RegionsPresenter's four @Inject fields,
 * one method per field. Each setter assigns the given instance without any checks.
 */
package com.ixtatro.presentation.regions;

import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.domain.location.regions.RegionsInteractor;
import com.ixtatro.presentation.core.mappers.RegionModelMapper;
import com.ixtatro.presentation.core.mappers.RegionToModelMapper;

public final class RegionsPresenter_MembersInjector {
  /**
   * This class sits in the presenter's package because the injected fields have package-private
   * access.
   */
  public static void injectRegionsInteractor(RegionsPresenter instance, RegionsInteractor regionsInteractor) {
    instance.regionsInteractor = regionsInteractor;
  }

  public static void injectCurrentRegionInteractor(RegionsPresenter instance, CurrentRegionInteractor currentRegionInteractor) {
    instance.currentRegionInteractor = currentRegionInteractor;
  }

  public static void injectRegionToModelMapper(RegionsPresenter instance,
      RegionToModelMapper regionToModelMapper) {
    instance.regionToModelMapper = regionToModelMapper;
  }

  public static void injectRegionModelMapper(RegionsPresenter instance,
      RegionModelMapper regionModelMapper) {
    instance.regionModelMapper = regionModelMapper;
  }
}
