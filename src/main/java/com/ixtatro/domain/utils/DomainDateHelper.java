/*
 * Formats and parses dates in yyyy-MM-dd form and date-times in yyyy-MM-dd HH:mm:ss form. It also
 * turns a list of date strings into a sorted, duplicate-free, read-only list of dates. The Joda
 * formatters are immutable and shared as static fields.
 */
package com.ixtatro.domain.utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DomainDateHelper {

    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * A null date throws here; use formatNullableDate when null must pass through.
     */
    public String formatDate(LocalDate date) {
        return date.toString(dateFormatter);
    }

    public String formatNullableDate(LocalDate date) {
        return (date == null ? null : date.toString(dateFormatter));
    }

    /**
     * Null passes through as null, but a string not matching yyyy-MM-dd makes Joda throw.
     */
    public LocalDate parseDate(String dateString) {
        return dateString == null ? null : dateFormatter.parseLocalDate(dateString);
    }

    public LocalDateTime parseDateTime(String dateTimeString) {
        return dateTimeString == null ? null : dateTimeFormatter.parseLocalDateTime(dateTimeString);
    }

    /**
     * A null list gives an empty list. Strings are de-duplicated as exact text before parsing,
     * then the dates are sorted ascending, which suits the binary search in
     * DaysUtils.findNextFreeDate. The blocking RxJava call simply maps each string synchronously.
     */
    public List<LocalDate> parseDates(List<String> daysNotAvailable) {
        if (daysNotAvailable == null) {
            return Collections.emptyList();
        }

        // remove duplicates before parsing
        List<String> deDuplicated = new ArrayList<>(new HashSet<>(daysNotAvailable));

        List<LocalDate> parsedDates = new ArrayList<>(Observable.fromIterable(deDuplicated)
                .map(this::parseDate)
                .toList()
                .blockingGet());
        Collections.sort(parsedDates);

        return Collections.unmodifiableList(parsedDates);
    }
    
}
