/*
 * Static helpers that assign the presenter's two @Inject fields directly; this works because those
 * fields are package-private and this class is in the same package.
 */
package com.ixtatro.presentation.myupgrade;

import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;
import com.ixtatro.presentation.core.mappers.MyUpgradeParametersToStateMapper;

public final class MyUpgradePresenter_MembersInjector {
  public static void injectMyUpgradeInteractor(
      MyUpgradePresenter instance, MyUpgradeInteractor myUpgradeInteractor) {
    instance.myUpgradeInteractor = myUpgradeInteractor;
  }

  public static void injectMapper(
      MyUpgradePresenter instance, MyUpgradeParametersToStateMapper mapper) {
    instance.mapper = mapper;
  }
}
