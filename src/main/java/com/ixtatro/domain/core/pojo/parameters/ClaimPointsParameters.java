/*
 * Immutable points-claim request: optional origin and destination airports, plus a required date,
 * ticket number and flight number. withValues copies it into a builder, replaces both numbers and
 * builds a new instance.
 */
package com.ixtatro.domain.core.pojo.parameters;

import com.ixtatro.domain.core.pojo.Airport;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

@Getter
@EqualsAndHashCode
@ToString
@Builder(toBuilder = true, setterPrefix = "set")
public final class ClaimPointsParameters {
    private final Airport fromAirport;
    private final Airport toAirport;
    @NonNull private final LocalDate flightDate;
    @NonNull private final String ticketNumber;
    @NonNull private final String flightNumber;

    public ClaimPointsParameters withValues(String ticketNumber, String flightNumber) {
        ClaimPointsParametersBuilder builder = toBuilder();
        builder.setTicketNumber(ticketNumber);
        builder.setFlightNumber(flightNumber);

        return builder.build();
    }
}
