/*
 * Immutable flight and contact details for a stopover order, built through the Lombok builder;
 * Gson writes each field under the capitalized JSON key given in its @SerializedName.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public final class StopoverOrderDetailsDto {

    @SerializedName("ArrivalFlight") private final String arrivalFlightNumber;
    @SerializedName("DepartureFlight") private final String departureFlightNumber;
    @SerializedName("BookingReference") private final String bookingReference;
    @SerializedName("Email") private final String email;
}
