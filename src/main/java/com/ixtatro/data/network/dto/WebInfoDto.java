/*
 * Immutable Gson-bound record of one web entry that places it by id, parent id, language and
 * region, and gives its alias and URL.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class WebInfoDto {
    @SerializedName("Alias")
    private final String alias;

    /**
     * Typed as Object, so Gson fills it with whatever JSON structure arrives, such as a map or
     * list, instead of a typed DTO.
     */
    @SerializedName("Children")
    private final Object children;

    @SerializedName("Id")
    private final Long id;

    @SerializedName("LangCode")
    private final String language;

    @SerializedName("ParentId")
    private final Long parentId;

    @SerializedName("RegionCode")
    private final String regionCode;

    @SerializedName("Url")
    private final String url;
}
