/*
 * Holds the page URL reply, with the web info object read from the JSON "Data" key alongside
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
public class GetWebsitePageUrlResponseDto extends ResponseDto {

  @SerializedName("Data")
  WebInfoDto webInfo;
}
