/*
 * Builder-made Gson request that wraps a StopoverOrderDto under the key Order, alongside the
 * language, partner token and region code sent with it.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class CreateOrderDto {

    @SerializedName("LangCode")
    private final String language;

    @SerializedName("PartnerToken")
    private final String partnerToken;

    @SerializedName("RegionCode")
    private final String regionCode;

    @SerializedName("Order")
    private final StopoverOrderDto order;
}
