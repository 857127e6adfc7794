/*
 * Immutable Gson-bound summary of one timetable flight: its two airports, the number of stops, and
 * the total travel time kept as the raw JSON string.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor
public class TimetableFlightThumbnailDto {
    @SerializedName("From")
    private final TimetableAirportDto from;

    @SerializedName("To")
    private final TimetableAirportDto to;

    @SerializedName("Stops")
    private final Integer stops;

    @SerializedName("Time")
    private final String totalTime;
}
