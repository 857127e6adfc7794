/*
 * Static setters that write each interactor into the presenter's package-private fields, which is
 * why they live in the same package. Each call simply overwrites its field, so a second call
 * replaces the earlier value. Until they run, the presenter's interactor fields stay null, and any
 * fetch, back-navigation token save or flight search would reach a null field.
 */
package com.ixtatro.presentation.web.core;

import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.domain.web.WebInteractor;

public final class BaseWebViewPresenter_MembersInjector {
    public static <V extends BaseWebViewView> void injectWebInteractor(BaseWebViewPresenter<V> instance, WebInteractor webInteractor) {
        instance.webInteractor = webInteractor;
    }

    public static <V extends BaseWebViewView> void injectNomadClubInteractor(BaseWebViewPresenter<V> instance, NomadClubInteractor nomadClubInteractor) {
        instance.nomadClubInteractor = nomadClubInteractor;
    }

    public static <V extends BaseWebViewView> void injectBookingInteractor(BaseWebViewPresenter<V> instance, BookingInteractor bookingInteractor) {
        instance.bookingInteractor = bookingInteractor;
    }

    public static <V extends BaseWebViewView> void injectTimetableInteractor(BaseWebViewPresenter<V> instance, TimetableInteractor timetableInteractor) {
        instance.timetableInteractor = timetableInteractor;
    }
}
