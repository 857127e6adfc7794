/*
 * Static setters that write the interactor and mapper into ActivitiesPresenter's package-visible
 * fields. loadActivities dereferences both, so they must be set before it runs.
 */
package com.ixtatro.presentation.activities;

import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.ResponseToActivitiesStateMapper;

public final class ActivitiesPresenter_MembersInjector {
  public static void injectInteractor(ActivitiesPresenter instance, NomadClubInteractor interactor) {
    instance.nomadClubInteractor = interactor;
  }

  public static void injectMapper(ActivitiesPresenter instance, ResponseToActivitiesStateMapper mapper) {
    instance.responseMapper = mapper;
  }
}
