/*
 * Writes ProfileCardPresenter's package-visible dependencies one at a time. Each static method
 * sets one field on the given instance, and both must be set before the presenter loads the card.
 */
package com.ixtatro.presentation.profile.card;

import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.MemberToProfileCardStateMapper;

public final class ProfileCardPresenter_MembersInjector {

  public static void injectNomadClubInteractor(ProfileCardPresenter instance,
      NomadClubInteractor nomadClubInteractor) {
    instance.nomadClubInteractor = nomadClubInteractor;
  }

  public static void injectMapper(ProfileCardPresenter instance,
      MemberToProfileCardStateMapper mapper) {
    instance.mapper = mapper;
  }
}
