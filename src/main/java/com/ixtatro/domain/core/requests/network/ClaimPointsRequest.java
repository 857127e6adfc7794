/*
 * Immutable request holding the data needed to claim points for one flight: member credentials,
 * ticket and flight identifiers, date and route, plus the inherited partner token and language. It
 * is created through the builder generated from the constructor.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ClaimPointsRequest extends BaseLocalizationRequest {

    @NonNull
    String ncToken;

    @NonNull
    String membershipNumber;

    @NonNull
    String ticketNumber;

    @NonNull
    String flightNumber;

    /**
     * The date and both airports are kept as plain strings, exactly as given; no format is checked
     * here.
     */
    @NonNull
    String date;

    @NonNull
    String fromAirport;

    @NonNull
    String toAirport;

    @NonNull
    String password;

    /**
     * Every parameter is marked non-null, so the builder fails with a NullPointerException if any
     * of the ten values is left unset.
     */
    @Builder
    ClaimPointsRequest(@NonNull String partnerToken, @NonNull String language, @NonNull String ncToken,
                       @NonNull String membershipNumber, @NonNull String ticketNumber,
                       @NonNull String flightNumber, @NonNull String date,
                       @NonNull String fromAirport, @NonNull String toAirport,
                       @NonNull String password) {
        super(partnerToken, language);
        this.ncToken = ncToken;
        this.membershipNumber = membershipNumber;
        this.ticketNumber = ticketNumber;
        this.flightNumber = flightNumber;
        this.date = date;
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.password = password;
    }
}
