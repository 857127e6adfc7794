/*
 * Holds the lookup parameters for a booking request, which Gson writes under the server's key
 * names. For example, bookingReference goes out as "PNR" and appVersion as "Version". Lombok adds
 * getters, equals/hashCode and toString over all six fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
public final class MyBookingParametersDto {
    @SerializedName("LastName")
    private final String lastName;

    @SerializedName("PNR")
    private final String bookingReference;

    @SerializedName("LangCode")
    private final String language;

    @SerializedName("Region")
    private final String regionCode;

    @SerializedName("AgentId")
    private final String agentId;

    @SerializedName("Version")
    private final String appVersion;

    /**
     * The constructor is package-private, so code outside this package builds instances through
     * the Lombok-generated builder(). Any parameter left unset there stays null.
     */
    @Builder
    MyBookingParametersDto(String lastName, String bookingReference, String language,
                           String regionCode, String agentId, String appVersion) {
        this.lastName = lastName;
        this.bookingReference = bookingReference;
        this.language = language;
        this.regionCode = regionCode;
        this.agentId = agentId;
        this.appVersion = appVersion;
    }
}
