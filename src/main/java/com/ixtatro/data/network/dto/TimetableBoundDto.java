/*
 * Wraps one direction of a timetable: the parsed details plus the response's message and empty
 * flag, compared and printed by value through Lombok.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class TimetableBoundDto {

    @Getter
    @SerializedName("BoundDetails")
    private final TimetableDetailsDto details;
    @Getter
    @SerializedName("Message")
    private final String message;
    @Getter
    @SerializedName("IsEmpty")
    private final Boolean isEmpty;

    public TimetableBoundDto(TimetableDetailsDto details, String message, Boolean isEmpty) {
        this.details = details;
        this.message = message;
        this.isEmpty = isEmpty;
    }
}
