/*
 * Immutable Gson-mapped entry for one item in the ActivitiesDto list, with both dates kept as
 * unparsed strings.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class ActivityDto {
    @SerializedName("Date")
    String dateTime;
    @SerializedName("Description")
    String description;
    /**
     * The point fields are boxed, so each may be null.
     */
    @SerializedName("BonusPointsEarned")
    Integer bonusPointsEarned;
    @SerializedName("FlightPointsEarned")
    Integer flightPointsEarned;
    @SerializedName("PointsDeducted")
    Integer pointsDeducted;
    @SerializedName("PointsExpDate")
    String pointsExpiryDate;
}
