/*
 * Immutable Gson model of a banner, carrying image, text, link and optional airports with a price.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Value;

@Value
public class BannerDto {
    @SerializedName("__type") String innerType;
    @SerializedName("Image") String imageUrl;
    /**
     * Order is a primitive int, so a missing key reads as 0, unlike the nullable Price.
     */
    @SerializedName("Order") int order;
    @SerializedName("RegionCode") String regionCode;
    @SerializedName("ShortText") String text;
    @SerializedName("Type") String type;
    @SerializedName("ArvAirport") AirportDto arrivalAirport;
    @SerializedName("DptAirport") AirportDto departureAirport;
    @SerializedName("Price") BigDecimal price;
    @SerializedName("Currency") String currency;
    @SerializedName("Link") String link;
}
