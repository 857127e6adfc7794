package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.FlightStatus;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDateTime;

/**
 * Flight.
 */
@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class Flight {

    /**
     * actualArrivalTime
     */
    final LocalDateTime actualArrivalTime;

    /**
     * actualDepartureTime
     */
    final LocalDateTime actualDepartureTime;

    /**
     * arrivalTime
     */
    @NonNull
    final LocalDateTime arrivalTime;

    /**
     * departureTime
     */
    @NonNull
    final LocalDateTime departureTime;

    /**
     * estimatedArrivalTime
     */
    final LocalDateTime estimatedArrivalTime;

    /**
     * estimatedDepartureTime
     */
    final LocalDateTime estimatedDepartureTime;

    /**
     * fromAirport
     */
    @NonNull
    final Airport fromAirport;

    /**
     * toAirport
     */
    @NonNull
    final Airport toAirport;

    /**
     * arrivalStatus
     */
    @NonNull
    final FlightStatus arrivalStatus;

    /**
     * arrivalStatusName
     */
    @NonNull
    final String arrivalStatusName;

    /**
     * departureStatus
     */
    @NonNull
    final FlightStatus departureStatus;

    /**
     * departureStatusName
     */
    @NonNull
    final String departureStatusName;

    /**
     * flightNumber
     */
    @NonNull
    final String flightNumber;

    /**
     * isSubscribed.
     */
    final boolean isSubscribed;

    /**
     * isTrackingAvailable
     */
    final boolean isTrackingAvailable;

}
