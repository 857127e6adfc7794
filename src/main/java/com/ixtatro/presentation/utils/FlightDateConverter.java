/*
 * Formats a Joda LocalDate as year.month.day, padding month and day to two digits, so month 3 and
 * day 7 become 03 and 07.
 */
package com.ixtatro.presentation.utils;

import lombok.NonNull;

import org.joda.time.LocalDate;

public class FlightDateConverter {

    public static String formatFlightDate(@NonNull LocalDate flightDate) {
        String daysString = String.valueOf(flightDate.getDayOfMonth());
        if (daysString.length() == 1) daysString = "0" + daysString;

        String monthsString = String.valueOf(flightDate.getMonthOfYear());
        if (monthsString.length() == 1) monthsString = "0" + monthsString;

        // The year goes through %d and is never padded.
        return String.format("%d.%s.%s", flightDate.getYear(), monthsString, daysString);
    }
}
