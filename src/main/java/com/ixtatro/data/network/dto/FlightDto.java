/*
 * Immutable Gson model of one flight: scheduled, estimated and actual departure and arrival times
 * as strings, the two airports, status codes with their translated names, and the flight number.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class FlightDto {

    @SerializedName("ActualArrTime")
    String actualArrivalTime;

    @SerializedName("ActualDepTime")
    String actualDepartureTime;

    @SerializedName("ArrTime")
    String arrivalTime;

    @SerializedName("DepTime")
    String departureTime;

    @SerializedName("EstimatedArrTime")
    String estimatedArrivalTime;

    @SerializedName("EstimatedDepTime")
    String estimatedDepartureTime;

    @SerializedName("From")
    AirportDto fromAirport;

    @SerializedName("To")
    AirportDto toAirport;

    /**
     * Raw arrival status string; the matching Translation field carries its display text.
     */
    @SerializedName("StrArrStatus")
    String arrivalStatus;

    @SerializedName("StrArrStatusTranslation")
    String arrivalStatusName;

    @SerializedName("StrDepStatus")
    String departureStatus;

    @SerializedName("StrDepStatusTranslation")
    String departureStatusName;

    @SerializedName("StrFlightNumber")
    String flightNumber;

    /**
     * Boxed Boolean, so it stays null rather than false when the key is absent from the JSON.
     */
    @SerializedName("TrackingAvailable")
    Boolean isTrackingAvailable;
}
