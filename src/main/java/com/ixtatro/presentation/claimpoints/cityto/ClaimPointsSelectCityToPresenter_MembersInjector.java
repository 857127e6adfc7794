/*
 * Writes a ClaimPointsInteractor into the destination presenter's package-private interactor
 * field; it is a static helper for field injection.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;

public final class ClaimPointsSelectCityToPresenter_MembersInjector {
    public static void injectInteractor(ClaimPointsSelectCityToPresenter instance, ClaimPointsInteractor interactor) {
        instance.interactor = interactor;
    }
}
