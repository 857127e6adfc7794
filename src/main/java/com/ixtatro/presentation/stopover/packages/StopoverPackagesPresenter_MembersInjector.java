/*
 * Assigns the interactor and the model mapper straight into the presenter's package-private
 * fields, with one static method for each dependency.
 */
package com.ixtatro.presentation.stopover.packages;

import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.StopoverPackageToModelMapper;

public final class StopoverPackagesPresenter_MembersInjector {

  public static void injectInteractor(StopoverPackagesPresenter instance,
      StopoverInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectMapper(StopoverPackagesPresenter instance,
      StopoverPackageToModelMapper mapper) {
    // The mapper goes into the field named modelMapper.
    instance.modelMapper = mapper;
  }
}
