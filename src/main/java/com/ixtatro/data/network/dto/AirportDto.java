/*
 * Immutable Gson-mapped airport record; Lombok @Builder adds a builder for creating instances in
 * code, alongside the getters from @Value.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AirportDto {
    @SerializedName(value = "IATACode")
    String iataCode;
    @SerializedName(value = "LangCode")
    String language;
    @SerializedName(value = "Name")
    String name;
    @SerializedName(value = "Id")
    Long id;
}
