/*
 * Assigns the presenter's two injected fields directly, one static method per field; this works
 * because the fields are package-private and this class shares their package.
 */
package com.ixtatro.presentation.profile.info;

import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.MemberToProfileInfoStateMapper;

public final class ProfileInfoPresenter_MembersInjector {

    public static void injectInteractor(ProfileInfoPresenter instance, NomadClubInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectMemberMapper(ProfileInfoPresenter instance, MemberToProfileInfoStateMapper memberMapper) {
        instance.memberMapper = memberMapper;
    }
}
