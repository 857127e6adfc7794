/*
 * Carries one direction's date, endpoint airports and flight list. Each flight entry nests its own
 * details and legs, so this type ties the airport and flight DTOs together under a bound.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableDetailsDto {

    @Getter
    @SerializedName("Date")
    private final String date;

    @Getter
    @SerializedName("Flights")
    private final List<TimetableFlightDto> flights;

    @Getter
    @SerializedName("From")
    private final TimetableAirportDto from;

    @Getter
    @SerializedName("To")
    private final TimetableAirportDto to;

    public TimetableDetailsDto(String date, List<TimetableFlightDto> flights, TimetableAirportDto from, TimetableAirportDto to) {
        this.date = date;
        this.flights = flights;
        this.from = from;
        this.to = to;
    }
}
