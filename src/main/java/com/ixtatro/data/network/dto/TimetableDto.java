/*
 * Top-level timetable response holding a booking link, an untyped details value and one
 * TimetableBoundDto per direction.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableDto {

    @Getter
    @SerializedName("BookLink")
    private final String url;
    @Getter
    @SerializedName("Details")
    private final Object details;
    @Getter
    @SerializedName("InBound")
    private final TimetableBoundDto returnTimetable;
    @Getter
    @SerializedName("OutBound")
    private final TimetableBoundDto departureTimetable;

    public TimetableDto(String url, Object details, TimetableBoundDto returnTimetable, TimetableBoundDto departureTimetable) {
        this.url = url;
        this.details = details;
        this.returnTimetable = returnTimetable;
        this.departureTimetable = departureTimetable;
    }
}
