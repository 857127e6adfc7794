/*
 * Holds one airport entry of a timetable response as Gson reads it from JSON. Lombok adds getters,
 * value equality and a field-by-field string form, and flight legs and bound details nest this
 * type.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableAirportDto {

    @Getter
    @SerializedName("IATACode")
    private final String iataCode;
    @Getter
    @SerializedName("FullName")
    private final String fullName;
    @Getter
    @SerializedName("Name")
    private final String name;
    @Getter
    @SerializedName("DiffDates")
    private final Integer diffDates;
    @Getter
    @SerializedName("Date")
    private final String date;
    @Getter
    @SerializedName("Time")
    private final String time;

    public TimetableAirportDto(String iataCode, String fullName, String name, Integer diffDates, String date, String time) {
        this.iataCode = iataCode;
        this.fullName = fullName;
        this.name = name;
        this.diffDates = diffDates;
        this.date = date;
        this.time = time;
    }
}
