/*
 * Immutable response holding one DatesDto read from the JSON "Data" object; equality and toString
 * cover this field plus the ResponseDto state.
 */
package com.ixtatro.data.network.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class BfGetFaresDatesResponseDto extends ResponseDto {

    @Nullable
    @SerializedName("Data")
    DatesDto dates;

}
