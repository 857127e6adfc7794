/*
 * Immutable Gson response holding two lists of date strings, one for departures and one for
 * returns.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Value;

@Value
public class DatesDto {

    @SerializedName("DepartureDates")
    List<String> departureDates;

    @SerializedName("ReturnDates")
    List<String> returnDates;
}
