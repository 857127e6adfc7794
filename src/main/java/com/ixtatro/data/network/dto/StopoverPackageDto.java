/*
 * Immutable stopover package record with Gson key mappings; unlike the order DTOs it is created
 * through a Lombok all-args constructor taking IATA code, language, name and id in declaration
 * order.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public final class StopoverPackageDto {

    @SerializedName("IataCode")
    private final String iataCode;

    @SerializedName("LangCode")
    private final String language;

    @SerializedName("Name")
    private final String name;

    /**
     * Boxed Long, so the id may be null.
     */
    @SerializedName("Id")
    private final Long id;
}
