/*
 * Hotel list reply: Data maps to a list of hotel records next to the inherited error fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShGetHotelsResponseDto extends ResponseDto {

    @SerializedName("Data")
    List<HotelDto> hotels;
}
