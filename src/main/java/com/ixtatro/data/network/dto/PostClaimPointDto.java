/*
 * Request body for claiming points on a flight. It carries tokens, membership and ticket details,
 * flight data and a password as flat strings, which Gson writes under the key given in each
 * annotation. Code outside this package builds it through the Lombok builder, since the
 * constructor is package-private.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Data transfer object for PostClaimPoint method. Using
 * {@link lombok lombok} creates all boilerplate for us. This object contains
 * all the fields required in the method.
 *
 */

@EqualsAndHashCode
@Getter
@ToString
public final class PostClaimPointDto {
    /**
     * Gson writes each key exactly as annotated, so the mixed casing here ("ncToken" beside
     * "PartnerToken") goes out unchanged.
     */
    @SerializedName("ncToken")
    private final String ncToken;

    @SerializedName("PartnerToken")
    private final String partnerToken;

    @SerializedName("lang")
    private final String language;

    @SerializedName("membershipNumber")
    private final String membershipNumber;

    @SerializedName("ticketNumber")
    private final String ticketNumber;

    @SerializedName("flightNumber")
    private final String flightNumber;

    /**
     * Sent as the given text under "flightDate". Nothing here parses or formats it, so the caller
     * supplies the final form.
     */
    @SerializedName("flightDate")
    private final String date;

    @SerializedName("from")
    private final String fromAirport;

    @SerializedName("to")
    private final String toAirport;

    @SerializedName("password")
    private final String password;

    /**
     * Builder methods take the parameter names, not the JSON keys. For example,
     * builder().date(d).fromAirport(a) sets the values sent as "flightDate" and "from". Unset
     * fields stay null, and Gson by default leaves null fields out of the output.
     */
    @Builder
    PostClaimPointDto(String ncToken, String partnerToken, String language,
                      String membershipNumber, String ticketNumber, String flightNumber, String date,
                      String fromAirport, String toAirport, String password) {
        this.ncToken = ncToken;
        this.partnerToken = partnerToken;
        this.language = language;
        this.membershipNumber = membershipNumber;
        this.ticketNumber = ticketNumber;
        this.flightNumber = flightNumber;
        this.date = date;
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.password = password;

    }

}
