/*
 * Stores the injected ClaimPointsInteractor directly into the presenter's package-private
 * interactor field.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;

public final class ClaimPointsSelectCityFromPresenter_MembersInjector {
    
    public static void injectInteractor(
            ClaimPointsSelectCityFromPresenter instance, ClaimPointsInteractor interactor) {
        instance.interactor = interactor;
    }
}
