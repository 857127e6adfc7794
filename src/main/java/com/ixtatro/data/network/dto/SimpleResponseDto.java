/*
 * Reply with an untyped Data field, so Gson fills it with generic maps, lists or primitives.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SimpleResponseDto extends ResponseDto {

    @SerializedName("Data")
    Object data;
}
