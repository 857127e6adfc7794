/*
 * Immutable request parameters for a flight booking search, assembled through the Lombok builder
 * and serialized by Gson under the capitalized keys each SerializedName gives.
 */
package com.ixtatro.data.network.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

/**
 * Every field is a nullable wrapper or String, so any value not set on the builder stays null
 * rather than defaulting to false or zero.
 */
@Value
@Builder
public class BookingParametersDto {

    @Nullable
    @SerializedName("Class")
    String flightClass;

    @Nullable
    @SerializedName("Origin")
    String originCode;

    @Nullable
    @SerializedName("Destination")
    String destinationCode;

    @Nullable
    @SerializedName("FlightDate")
    String flightDate;

    @Nullable
    @SerializedName("ReturnFlightDate")
    String returnFlightDate;

    /**
     * The JSON key is IsReturn; renaming this Java field leaves the wire name unchanged.
     */
    @Nullable
    @SerializedName("IsReturn")
    Boolean isRoundTrip;

    /**
     * Passenger counts are boxed Integers so an omitted count stays distinct from zero.
     */
    @Nullable
    @SerializedName("NumberOfAdults")
    Integer numberOfAdults;

    @Nullable
    @SerializedName("NumberOfChildren")
    Integer numberOfChildren;

    @Nullable
    @SerializedName("NumberOfInfants")
    Integer numberOfInfants;

    @Nullable
    @SerializedName("DatesAreFlexible")
    Boolean datesAreFlexible;

    @Nullable
    @SerializedName("DirectOnly")
    Boolean isDirectOnly;

    @Nullable
    @SerializedName("PromoCode")
    String promoCode;

    @Nullable
    @SerializedName("IsResident")
    Boolean isKazakhstanResident;

    @Nullable
    @SerializedName("LangCode")
    String language;

    @Nullable
    @SerializedName("Region")
    String regionCode;

    @Nullable
    @SerializedName("MembershipNumber")
    String membershipNumber;

    @Nullable
    @SerializedName("ChannelId")
    String channelId;

    @Nullable
    @SerializedName("AgentId")
    String agentId;

    @Nullable
    @SerializedName("Version")
    String appVersion;
}
