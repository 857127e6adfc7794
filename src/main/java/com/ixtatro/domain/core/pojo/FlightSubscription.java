/*
 * Immutable value tying a mobile id to a flight date and number, created through a Lombok builder.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder(builderClassName="FlightSubscriptionBuilder")
public class FlightSubscription {
    /**
     * May be null.
     */
    private final Long id;
    @NonNull private final String mobileId;
    @NonNull private final LocalDate flightDate;
    @NonNull private final String flightNumber;
}
