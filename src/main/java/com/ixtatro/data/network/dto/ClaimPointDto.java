/*
 * Immutable Gson response for a point claim, carrying a numeric code, an error flag, a message and
 * a string payload.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class ClaimPointDto {

    @SerializedName("Code")
    int code;

    @SerializedName("Error")
    boolean error;

    @SerializedName("Message")
    String message;

    @SerializedName("Data")
    String data;
}
