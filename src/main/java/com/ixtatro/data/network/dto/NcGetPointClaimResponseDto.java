/*
 * Response wrapper that reads its payload from "PostClaimPointsResult" rather than "Data" into a
 * ClaimPointDto. Equality and toString cover ResponseDto too.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Value
public class NcGetPointClaimResponseDto extends ResponseDto {
    @SerializedName("PostClaimPointsResult")
    ClaimPointDto claimPointDto;
}
