/*
 * Flight search response that inherits the shared fields of ResponseDto and adds the list of
 * FlightDto read from the Data key.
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
public class FsGetFlightByDateAndArrDepResponseDto extends ResponseDto {

    @SerializedName("Data")
    List<FlightDto> flights;
}
