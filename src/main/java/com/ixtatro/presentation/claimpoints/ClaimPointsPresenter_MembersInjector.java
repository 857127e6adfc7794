/*
 * Static setters that each assign one of the presenter's three injected fields from the dependency
 * passed in. The fields are package-private, so these setters work only from this package. Each
 * call overwrites whatever value the field held before.
 */
package com.ixtatro.presentation.claimpoints;

import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.ClaimPointsParametersToStateMapper;

public final class ClaimPointsPresenter_MembersInjector {
  public static void injectClaimPointsInteractor(ClaimPointsPresenter instance,
      ClaimPointsInteractor claimPointsInteractor) {
    instance.claimPointsInteractor = claimPointsInteractor;
  }

  public static void injectNomadClubInteractor(ClaimPointsPresenter instance,
      NomadClubInteractor nomadClubInteractor) {
    instance.nomadClubInteractor = nomadClubInteractor;
  }

  public static void injectStateMapper(ClaimPointsPresenter instance,
      ClaimPointsParametersToStateMapper stateMapper) {
    instance.stateMapper = stateMapper;
  }
}
