/*
 * Pairs one flight's summary details with its list of legs, and TimetableDetailsDto holds these in
 * its flight list. Lombok equality compares both parts.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableFlightDto {

    @Getter
    @SerializedName("FlightDetails")
    private final TimetableFlightDetailsDto details;
    @Getter
    @SerializedName("Legs")
    private final List<TimetableFlightLegDto> legs;

    public TimetableFlightDto(TimetableFlightDetailsDto details, List<TimetableFlightLegDto> legs) {
        this.details = details;
        this.legs = legs;
    }
}
