/*
 * Assigns the StopoverInteractor dependency straight to the presenter's package-private interactor
 * field.
 */
package com.ixtatro.presentation.stopover.details;

import com.ixtatro.domain.stopover.StopoverInteractor;

public final class StopoverDetailsPresenter_MembersInjector {

    public static void injectInteractor(StopoverDetailsPresenter instance, StopoverInteractor interactor) {
        instance.interactor = interactor;
    }
}
