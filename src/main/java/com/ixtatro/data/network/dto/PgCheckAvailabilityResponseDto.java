/*
 * Response wrapper whose "Data" element is read as a plain string and exposed as url. Equality and
 * toString include ResponseDto's state.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Value
public class PgCheckAvailabilityResponseDto extends ResponseDto {
    @SerializedName("Data")
    String url;
}
