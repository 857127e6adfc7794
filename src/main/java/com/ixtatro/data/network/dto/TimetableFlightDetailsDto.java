/*
 * Summarises one timetable flight: its flight-number strings, its per-day frequency entries and a
 * thumbnail, each parsed by Gson from the key named on its field.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableFlightDetailsDto {

    @Getter
    @SerializedName("CarFlights")
    private final List<String> flightNumbers;
    @Getter
    @SerializedName("Frequencies")
    private final List<TimetableFlightFrequencyDto> frequencies;
    @Getter
    @SerializedName("Thumbnail")
    private final TimetableFlightThumbnailDto thumbnail;

    public TimetableFlightDetailsDto(List<String> flightNumbers, List<TimetableFlightFrequencyDto> frequencies, TimetableFlightThumbnailDto thumbnail) {
        this.flightNumbers = flightNumbers;
        this.frequencies = frequencies;
        this.thumbnail = thumbnail;
    }
}
