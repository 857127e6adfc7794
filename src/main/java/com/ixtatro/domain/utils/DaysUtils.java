/*
 * Date helpers over Joda LocalDate: gap finding in a sorted list, day counts and neighbour lookup.
 */
package com.ixtatro.domain.utils;

import java.util.Collections;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class DaysUtils {

    /**
     * Requires the list sorted ascending for the binary search. If initialDate is absent, it is
     * returned as is; otherwise the loop steps forward while list entries match consecutive days.
     * For example, with 5, 6, 7 and 9 in the list, starting at 5 gives 8.
     */
    public static LocalDate findNextFreeDate(LocalDate initialDate, List<LocalDate> allDaysWithFlights) {
        int startIndex = Collections.binarySearch(allDaysWithFlights, initialDate);
        if (startIndex < 0) {
            return initialDate; // not found
        }

        LocalDate toAssign = initialDate;
        for (int i = startIndex; i < allDaysWithFlights.size() && allDaysWithFlights.get(i).isEqual(toAssign); i++) {
            toAssign = toAssign.plusDays(1);
        }

        return toAssign;
    }

    /**
     * Returns 0 if either date is null. Otherwise the count is at least 1, so the same day or an
     * end before the start both give 1, while the 1st to the 4th gives 3.
     */
    public static int getDaysBetween(LocalDate start, LocalDate end) {
        if (start == null || end == null) {
            return 0;
        }

        Days days = Days.daysBetween(start, end);
        int daysBetween = days.getDays();
        return daysBetween > 0 ? daysBetween : 1;
    }

    /**
     * Scans from the end and returns the last day strictly before date, or null if none is; a day
     * equal to date is skipped.
     */
    public static LocalDate findLastNotAfter(LocalDate date, List<LocalDate> days) {
        for (int i = days.size() - 1; i >= 0; --i) {
            LocalDate day = days.get(i);
            if (day.isBefore(date)) {
                return day;
            }
        }

        return null;
    }

    /**
     * Scans from the start and returns the first day strictly after date, or null if none is; a
     * day equal to date is skipped.
     */
    public static LocalDate findFirstNotBefore(LocalDate date, List<LocalDate> days) {
        for (int i = 0; i < days.size(); ++i) {
            LocalDate day = days.get(i);
            if (day.isAfter(date)) {
                return day;
            }
        }

        return null;
    }

}
