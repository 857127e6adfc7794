/*
 * Assigns the booking interactor directly into the presenter's package-visible field for
 * dependency injection.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import com.ixtatro.domain.booking.BookingInteractor;

public final class PassengersDialogPresenter_MembersInjector {
    public static void injectInteractor(PassengersDialogPresenter instance, BookingInteractor interactor) {
        instance.interactor = interactor;
    }
}
