/*
 * Immutable holder that Gson fills from a JSON object with PascalCase keys; Lombok @Value makes
 * each field private and final and adds getters, equals and hashCode, with ActivityDto supplying
 * the list entries.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Value;

@Value
public class ActivitiesDto {
    @SerializedName("Activities")
    List<ActivityDto> activities;
    @SerializedName("JoinDate")
    String joinDate;
    @SerializedName("MemNumber")
    String membershipNumber;
    /**
     * Boxed Integer rather than int, so these counts can be null when a key is absent.
     */
    @SerializedName("PointsForNextTier")
    Integer pointsForNextTier;
    @SerializedName("PointsYear")
    Integer pointsYear;
    @SerializedName("SegmentsForNextTier")
    Integer segmentsForNextTier;
    @SerializedName("SegmentsYear")
    Integer segmentsYear;
    @SerializedName("TierLevel")
    String tierLevel;
    @SerializedName("TotalPoints")
    Integer totalPoints;
    @SerializedName("TotalPointsSpent")
    Integer totalPointsSpent;
}
