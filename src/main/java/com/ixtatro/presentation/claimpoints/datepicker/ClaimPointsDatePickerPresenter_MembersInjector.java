/*
 * Static helper for field injection that writes a ClaimPointsInteractor into the date picker
 * presenter's package-private interactor field.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;

public final class ClaimPointsDatePickerPresenter_MembersInjector {
    public static void injectInteractor(ClaimPointsDatePickerPresenter instance, ClaimPointsInteractor interactor) {
        instance.interactor = interactor;
    }
}
