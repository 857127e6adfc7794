/*
 * Immutable, serializable airport entry with full name, short name, IATA code, time string and
 * diffDates count; the strings are null-checked.
 */
package com.ixtatro.domain.core.pojo;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "TimetableAirportBuilder")
public class TimetableAirport implements Serializable {

    @NonNull
    private final String fullName;

    @NonNull
    private final String iataCode;

    @NonNull
    private final String name;

    /**
     * Primitive int, so it has no null check and stays 0 if the builder never sets it.
     */
    private final int diffDates;

    @NonNull
    private final String time;

}
