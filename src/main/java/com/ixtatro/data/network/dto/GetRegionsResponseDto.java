/*
 * Holds the regions reply; the JSON "Data" array becomes the region list, and equals compares
 * superclass fields too.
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
public class GetRegionsResponseDto extends ResponseDto {

  @SerializedName("Data")
  List<RegionDto> regions;
}
