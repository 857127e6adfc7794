/*
 * Immutable room offer mapped by Gson, holding capacity, a promo flag and prices for the first
 * night, extra nights and point-to-point trips.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Value;

@Value
public class RoomDto {

    @SerializedName("Capacity")
    Integer capacity;
    @SerializedName("HotelId")
    Long hotelId;
    @SerializedName("Id")
    Long id;
    @SerializedName("IsPromo")
    Boolean isPromo;
    /**
     * BigDecimal keeps the decimal price text exact rather than rounding it to binary floating
     * point.
     */
    @SerializedName("PriceExtraNight")
    BigDecimal priceExtraNight;
    @SerializedName("PriceFirstNight")
    BigDecimal priceFirstNight;
    @SerializedName("PricePointToPoint")
    BigDecimal pricePointToPoint;
    @SerializedName("RoomType")
    String roomType;
}
