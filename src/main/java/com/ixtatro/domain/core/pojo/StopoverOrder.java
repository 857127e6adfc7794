/*
 * Immutable value for one stopover booking, holding its package, flights, contact details,
 * passengers, stay dates, hotel, rooms and total; it is created through the Lombok builder, which
 * throws NullPointerException when any field is null.
 */
package com.ixtatro.domain.core.pojo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder
public class StopoverOrder {
    @NonNull StopoverPackage stopoverPackage;
    @NonNull String arrivalFlightNumber;
    @NonNull String departureFlightNumber;
    @NonNull String bookingReference;
    @NonNull String email;
    @NonNull List<StopoverPassenger> passengers;
    @NonNull LocalDate startDate;
    @NonNull LocalDate endDate;
    @NonNull Hotel hotel;
    @NonNull List<Room> rooms;
    @NonNull BigDecimal totalAmount;
    /**
     * Held as text and never checked against startDate and endDate in this class.
     */
    @NonNull String numberOfNights;
}
