/*
 * Static setters that Dagger member injection uses to fill the presenter's four @Inject fields.
 * They assign the fields directly, which requires those fields to stay non-private.
 */
package com.ixtatro.presentation.profile.container;

import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.MemberToProfileCardStateMapper;
import com.ixtatro.presentation.core.mappers.MemberToProfileInfoStateMapper;

public final class ProfileContainerPresenter_MembersInjector {
  /**
   * Each setter stores the supplied value as is, with no null check or copying.
   */
  public static void injectAuthorizationInteractor(ProfileContainerPresenter instance,
      AuthorizationInteractor authorizationInteractor) {
    instance.authorizationInteractor = authorizationInteractor;
  }

  public static void injectNomadClubInteractor(ProfileContainerPresenter instance,
      NomadClubInteractor nomadClubInteractor) {
    instance.nomadClubInteractor = nomadClubInteractor;
  }

  public static void injectMemberToProfileInfoStateMapper(ProfileContainerPresenter instance,
      MemberToProfileInfoStateMapper memberToProfileInfoStateMapper) {
    instance.memberToProfileInfoStateMapper = memberToProfileInfoStateMapper;
  }

  public static void injectMemberToProfileCardStateMapper(ProfileContainerPresenter instance,
      MemberToProfileCardStateMapper memberToProfileCardStateMapper) {
    instance.memberToProfileCardStateMapper = memberToProfileCardStateMapper;
  }
}
