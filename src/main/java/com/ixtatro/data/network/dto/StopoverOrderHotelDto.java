/*
 * Hotel part of a stopover order: stay dates, night count and the list of booked rooms, each room
 * DTO carrying only an identifier.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public final class StopoverOrderHotelDto {

    @SerializedName("Id") private final String id;
    @SerializedName("ArrivalDate") private final String arrivalDate;
    @SerializedName("DepartureDate") private final String departureDate;
    /**
     * Dates and the night count are Strings, so Gson writes them exactly as given, with no format
     * check or numeric encoding.
     */
    @SerializedName("NumberOfNights") private final String numberOfNights;
    @SerializedName("Rooms") private final List<StopoverOrderRoomDto> rooms;
}
