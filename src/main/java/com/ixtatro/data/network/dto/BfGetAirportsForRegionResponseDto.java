/*
 * Immutable response type: Gson fills airports from the JSON "Data" key, while equals, hashCode
 * and toString also take in the ResponseDto fields.
 */
package com.ixtatro.data.network.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
public class BfGetAirportsForRegionResponseDto extends ResponseDto {

    @Nullable
    @SerializedName("Data")
    List<AirportDto> airports;

}
