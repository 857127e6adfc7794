/*
 * Wraps the JSON "Data" object as an AuthInfoDto; equality and toString also cover the inherited
 * ResponseDto fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@Value
public class AuthInfoResponseDto extends ResponseDto {
    @SerializedName("Data") AuthInfoDto authInfo;
}
