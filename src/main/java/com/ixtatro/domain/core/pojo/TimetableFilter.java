/*
 * Immutable timetable filter; toBuilder() copies it so single fields change through set-prefixed
 * builder methods, with nothing null-checked.
 */
package com.ixtatro.domain.core.pojo;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true, builderClassName = "TimetableFilterBuilder", setterPrefix = "set")
public class TimetableFilter {

    String url;
    LocalDate selectedDepartureDate;
    LocalDate selectedReturnDate;
    boolean departureSelected;

}
