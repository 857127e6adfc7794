/*
 * Top-level stopover order payload assembled with the Lombok builder; it nests the details object,
 * the passenger list and the hotel from the sibling DTOs, and Gson serializes them recursively
 * under their annotated keys.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public final class StopoverOrderDto {

    /**
     * The token key is lowercase "apitoken", unlike the capitalized keys on every other field of
     * this class.
     */
    @SerializedName("apitoken") private final String apiToken;
    @SerializedName("PackageId") private final String packageId;
    @SerializedName("Details") private final StopoverOrderDetailsDto orderDetails;
    @SerializedName("Passengers") private final List<StopoverOrderPassengerDto> passengers;
    @SerializedName("Hotel") private final StopoverOrderHotelDto hotel;
    /**
     * The amount is held as a String, so Gson emits it as a JSON string rather than a number.
     */
    @SerializedName("TotalAmount") private final String totalAmount;
    @SerializedName("LanguageCode") private final String language;
    @SerializedName("ReturnUrl") private final String url;

}
