/*
 * Holds immutable flight status query values, created through a builder whose methods carry a
 * "set" prefix; withFlightNumber returns a changed copy instead of mutating this one.
 */
package com.ixtatro.domain.core.pojo.parameters;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.domain.core.types.FlightStatusParameterType;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true, setterPrefix = "set")
public class FlightStatusParameters {
    /**
     * The airports and flight number may be null, since only dateType and parameterType are
     * checked.
     */
    Airport fromAirport;
    Airport toAirport;
    @NonNull
    DateType dateType;
    String flightNumber;
    @NonNull
    FlightStatusParameterType parameterType;

    // Copy with only the flight number replaced, built through the builder
    public FlightStatusParameters withFlightNumber(String flightNumber) {
        FlightStatusParametersBuilder builder = toBuilder();
        builder.setFlightNumber(flightNumber);
        // build() repeats the null checks, but the copied dateType and parameterType are already
        // non-null.
        return builder.build();
    }
}
