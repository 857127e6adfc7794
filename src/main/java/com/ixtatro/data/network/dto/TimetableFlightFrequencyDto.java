/*
 * Describes one day in a flight's frequency list: the raw and formatted date, the month day and
 * the short weekday, plus flags for current day, direct flight and flight with stops.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableFlightFrequencyDto {

    @Getter
    @SerializedName("Date")
    private final String date;
    @Getter
    @SerializedName("MonthDay")
    private final String day;
    @Getter
    @SerializedName("ShortWeekDay")
    private final String weekDay;
    /**
     * These three flags are boxed, so each one is null when its key is missing and must be
     * null-checked before use in a condition.
     */
    @Getter
    @SerializedName("IsCurrentDate")
    private final Boolean isDayCurrent;
    @Getter
    @SerializedName("IsDirectFlight")
    private final Boolean isDirectFlight;
    @Getter
    @SerializedName("IsFlightWithStops")
    private final Boolean isFlightWithStops;
    /**
     * Filled from "StrDate", a second string form kept beside the raw "Date", with no conversion
     * between them here.
     */
    @Getter
    @SerializedName("StrDate")
    private final String formattedDate;

    public TimetableFlightFrequencyDto(String date, String day, String weekDay, Boolean isDayCurrent, Boolean isDirectFlight, Boolean isFlightWithStops, String formattedDate) {
        this.date = date;
        this.day = day;
        this.weekDay = weekDay;
        this.isDayCurrent = isDayCurrent;
        this.isDirectFlight = isDirectFlight;
        this.isFlightWithStops = isFlightWithStops;
        this.formattedDate = formattedDate;
    }
}
