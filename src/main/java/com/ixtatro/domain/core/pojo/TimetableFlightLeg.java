/*
 * Immutable, serializable timetable flight leg built through a Lombok builder, which rejects a
 * null flight number, carrier, aircraft or time difference.
 */
package com.ixtatro.domain.core.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
public class TimetableFlightLeg implements Serializable {
    @NonNull String flightNumber;
    @NonNull String carrier;
    @NonNull String aircraft;

    /**
     * Gson maps the capitalized JSON keys onto these fields.
     */
    @SerializedName("From")
    TimetableAirport from;
    @SerializedName("To")
    TimetableAirport to;

    @NonNull String timeDiff;
    String transfer;
}
