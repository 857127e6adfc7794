/*
 * Holds the destinations reply; Gson maps the JSON "Data" array to the airport list, and toString
 * also prints ResponseDto state.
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
public class GetAvailableDestinationsResponseDto extends ResponseDto {

  @SerializedName("Data")
  List<AirportDto> airports;
}
