/*
 * Static setters that store the two injected helpers on a fragment by assigning its
 * package-private fields directly. They must run before onPostCreate, which uses calendarHelper
 * and dateHelper to build the month list.
 */
package com.ixtatro.presentation.datespicker;

import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public final class BaseDatesPickerFragment_MembersInjector {
    public static <V extends BaseDatesPickerView> void injectDateHelper(BaseDatesPickerFragment<V> instance,
                                                                        PresentationDateHelper dateHelper) {
        instance.dateHelper = dateHelper;
    }

    public static <V extends BaseDatesPickerView> void injectCalendarHelper(BaseDatesPickerFragment<V> instance,
                                                                            CalendarHelper calendarHelper) {
        instance.calendarHelper = calendarHelper;
    }
}
