/*
 * Holds the portal region reply: one region object read from the JSON "Data" key, beside
 * ResponseDto fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetPortalRegionResponseDto extends ResponseDto {

  @SerializedName("Data")
  RegionDto region;
}
