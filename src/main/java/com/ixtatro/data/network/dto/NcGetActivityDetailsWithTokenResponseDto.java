/*
 * Response wrapper whose JSON "Data" element Gson reads into an ActivitiesDto. Equals, hashCode
 * and toString also include the state inherited from ResponseDto.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Value
public class NcGetActivityDetailsWithTokenResponseDto extends ResponseDto {
    @SerializedName("Data")
    ActivitiesDto activities;
}
