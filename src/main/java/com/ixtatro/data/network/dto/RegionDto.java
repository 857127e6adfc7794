/*
 * Immutable region mapped by Gson, pairing region and language codes with a name; the Lombok
 * builder lets code create one.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class RegionDto {

    @SerializedName("RegionCode")
    String code;
    @SerializedName("LangCode")
    String language;
    @SerializedName("Name")
    String name;
}
