/*
 * Holds one immutable set of flight booking inputs, created through a Lombok builder whose methods
 * take a set prefix, such as setFromAirport(...).build(), with equals, hashCode and toString
 * generated over every field.
 */
package com.ixtatro.domain.core.pojo.parameters;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.types.FlightClass;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

@Getter
@Builder(setterPrefix = "set")
@ToString
@EqualsAndHashCode
public final class BookingParametersFinal {

    @NonNull private final FlightClass flightClass;
    @NonNull private final Airport fromAirport;
    @NonNull private final Airport toAirport;
    @NonNull private final LocalDate startDate;
    private final LocalDate endDate;
    private final int adultsNumber;
    private final int childrenNumber;
    private final int infantsNumber;
    private final boolean datesAreFlexible;
    private final boolean directOnly;
    private final String promoCode;
    private final boolean kazakhstanResident;
    @NonNull private final String language;
    @NonNull private final String regionCode;
    private final String membershipNumber;
    private final String channelId;
    @NonNull private final String agentId;
    @NonNull private final String appVersion;
    @NonNull private final String partnerToken;

    /**
     * Lombok fills this declared class with the generated setters and build().
     */
    public static class BookingParametersFinalBuilder {

    }
}
