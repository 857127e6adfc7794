/*
 * Assigns the presenter's package-visible booking and timetable interactors from outside the
 * class, so the dependency graph can supply the two dependencies bookFlight needs.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.timetable.TimetableInteractor;

public final class TimetableFlightInfoPresenter_MembersInjector {
    public static void injectBookingInteractor(TimetableFlightInfoPresenter instance, BookingInteractor bookingInteractor) {
        instance.bookingInteractor = bookingInteractor;
    }

    public static void injectTimetableInteractor(TimetableFlightInfoPresenter instance, TimetableInteractor timetableInteractor) {
        instance.timetableInteractor = timetableInteractor;
    }
}
