/*
 * Schedules response whose JSON "Data" object becomes the timetable; equals, hashCode and toString
 * also take in the fields inherited from ResponseDto.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TtGetSchedulesDto extends ResponseDto {
    @SerializedName("Data")
    private final TimetableDto timetable;
}
