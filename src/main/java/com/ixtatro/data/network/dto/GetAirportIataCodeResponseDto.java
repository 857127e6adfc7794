/*
 * Holds an airport lookup reply; the single airport comes from the JSON "Data" key, and equality
 * also compares ResponseDto fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetAirportIataCodeResponseDto extends ResponseDto {

  @SerializedName("Data")
  AirportDto airport;
}
