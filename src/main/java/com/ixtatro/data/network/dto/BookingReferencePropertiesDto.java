/*
 * Immutable Gson-read result for a booking reference: eligibility, point-to-point and promotional
 * flags plus a message, each null when its key is missing.
 */
package com.ixtatro.data.network.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class BookingReferencePropertiesDto {

    @Nullable
    @SerializedName("IsEligible")
    Boolean isEligible;

    @Nullable
    @SerializedName("IsPointToPoint")
    Boolean isPointToPoint;

    @Nullable
    @SerializedName("IsPromotial")
    Boolean isPromotial;

    @Nullable
    @SerializedName("Message")
    String message;

}
