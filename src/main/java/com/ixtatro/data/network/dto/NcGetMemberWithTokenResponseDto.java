/*
 * Response wrapper whose JSON "Data" element becomes a MemberDto. Lombok's equality and toString
 * also take in the ResponseDto part.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Value
public class NcGetMemberWithTokenResponseDto extends ResponseDto {
    @SerializedName("Data")
    MemberDto member;
}
