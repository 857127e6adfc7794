/*
 * Holds the origins reply as an airport list read from "Data"; @Value makes the fields private and
 * final.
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
public class GetAllOriginsResponseDto extends ResponseDto {

  @SerializedName("Data")
  List<AirportDto> airports;
}
