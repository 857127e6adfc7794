/*
 * Assigns the fragment's package-visible dateHelper from outside the class, so the dependency
 * graph can supply it.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public final class TimetableFlightInfoFragment_MembersInjector {
    public static void injectDateHelper(TimetableFlightInfoFragment instance, PresentationDateHelper dateHelper) {
        instance.dateHelper = dateHelper;
    }
}
