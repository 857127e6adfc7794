/*
 * Static setters that assign the date and calendar helpers to a BaseDatePickerFragment's
 * package-private fields. Both must run before onPostCreate, because createAdapter uses them.
 */
package com.ixtatro.presentation.datepicker;

import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public final class BaseDatePickerFragment_MembersInjector {

    public static <V extends BaseDatePickerView> void injectDateHelper(BaseDatePickerFragment<V> instance, PresentationDateHelper dateHelper) {
        instance.dateHelper = dateHelper;
    }

    public static <V extends BaseDatePickerView> void injectCalendarHelper(BaseDatePickerFragment<V> instance, CalendarHelper calendarHelper) {
        instance.calendarHelper = calendarHelper;
    }
}
