/*
 * Holds a flight-status reply; Gson fills the flight list from the JSON "Data" key, next to the
 * ResponseDto fields.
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
public class FsGetFlightStatusByFlightNumberResponseDto extends ResponseDto {

  @SerializedName("Data")
  List<FlightDto> flights;
}
