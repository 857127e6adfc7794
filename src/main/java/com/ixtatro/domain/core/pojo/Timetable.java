/*
 * Immutable timetable of a URL plus separate departure and return flight lists, each required
 * non-null when built.
 */
package com.ixtatro.domain.core.pojo;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "TimetableBuilder")
public class Timetable {

    @NonNull
    private final String url;

    @NonNull
    private final List<TimetableFlight> departureFlights;

    @NonNull
    private final List<TimetableFlight> returnFlights;

}
