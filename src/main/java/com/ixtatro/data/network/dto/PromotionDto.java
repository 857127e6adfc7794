/*
 * Immutable promotion mapped by Gson from server JSON, tied to a package by its id.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class PromotionDto {

    @SerializedName("Id")
    Long id;
    @SerializedName("Name")
    String name;
    @SerializedName("PackageId")
    Long packageId;
}
