/*
 * Immutable, Lombok-built holder of a language, its first day of week, and the matching rotated
 * short names and Calendar weekday constants. It maps a date to its column in that rotated week,
 * names that column, and counts how many week rows a month grid needs.
 */
package com.ixtatro.presentation.utils.calendar;

import java.util.Calendar;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

@Builder(setterPrefix = "set")
@EqualsAndHashCode
@ToString
public final class LanguageConfiguration {
    @NonNull
    private final String language;
    private final int firstDayOfWeek;
    @NonNull
    @Getter
    private final String[] weekdaysShortNames;
    @NonNull
    private final int[] weekdaysIndexes;

    public String getWeekdayShortName(LocalDate localDate) {
        int weekdayIndex = getWeekdayIndex(localDate);
        return weekdaysShortNames[weekdayIndex];
    }

    /**
     * Converts through java.util.Date in the default time zone, then finds the Calendar weekday
     * among the rotated constants. The result is the column, where 0 is the first day of the week.
     */
    public int getWeekdayIndex(LocalDate date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date.toDate());
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        return CalendarUtils.indexOf(weekday, weekdaysIndexes);
    }

    public int getMonthWeekCount(LocalDate date) {
        LocalDate firstDate = date.withDayOfMonth(1);

        // find weekday of first date
        int index = getWeekdayIndex(firstDate);
        // Steps back to the first day of the row that holds the 1st; if the 1st is in column 3,
        // localDate is 3 days earlier.
        LocalDate localDate = firstDate.minusDays(index);

        int currentMonth = firstDate.getMonthOfYear();
        int currentYear = firstDate.getYear();
        // Each pass moves to the next row start and returns the row count as soon as that start
        // leaves the month. A 31-day month whose 1st falls in column 5 or 6 reaches 6 rows.
        for (int i = 1; i <= 6; i++) {
            localDate = localDate.plusWeeks(1);
            int month = localDate.getMonthOfYear();
            int year = localDate.getYear();
            if (currentMonth != month || currentYear != year) {
                return i;
            }
        }
        return 6;
    }
}
