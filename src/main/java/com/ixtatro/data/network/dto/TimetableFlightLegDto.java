/*
 * Describes one leg of a flight: aircraft, flight number, carrier, departure and arrival airports,
 * a time string and a transfer string. Its airports reuse TimetableAirportDto, so airport equality
 * follows that type's field-by-field rules.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableFlightLegDto {

    @Getter
    @SerializedName("Aircraft")
    private final String aircraft;
    @Getter
    @SerializedName("CarFlight")
    private final String flightNumber;
    @Getter
    @SerializedName("Carrier")
    private final String carrier;
    @Getter
    @SerializedName("From")
    private final TimetableAirportDto from;
    @Getter
    @SerializedName("To")
    private final TimetableAirportDto to;
    /**
     * Filled from the JSON key "Time" and kept as the raw string, with no parsing here.
     */
    @Getter
    @SerializedName("Time")
    private final String timeDiff;
    @Getter
    @SerializedName("Transfer")
    private final String transfer;

    public TimetableFlightLegDto(String aircraft, String flightNumber, String carrier, TimetableAirportDto from, TimetableAirportDto to, String timeDiff, String transfer) {
        this.aircraft = aircraft;
        this.flightNumber = flightNumber;
        this.carrier = carrier;
        this.from = from;
        this.to = to;
        this.timeDiff = timeDiff;
        this.transfer = transfer;
    }
}
