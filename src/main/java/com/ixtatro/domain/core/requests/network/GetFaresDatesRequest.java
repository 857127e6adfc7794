/*
 * Immutable partner request describing a route between two airports and a seat count; it passes
 * only the partner token to its base class and carries no language.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.requests.network.core.BasePartnerRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetFaresDatesRequest extends BasePartnerRequest {
    @NonNull
    @Getter
    Airport fromAirport;

    @NonNull
    @Getter
    Airport toAirport;

    @Getter
    int numberOfSeats;

    /**
     * numberOfSeats is a primitive with no range check, so a builder that never sets it yields 0
     * seats; a null token or airport throws NullPointerException.
     */
    @Builder
    GetFaresDatesRequest(@NonNull String partnerToken,
                         @NonNull Airport fromAirport,
                         @NonNull Airport toAirport,
                         int numberOfSeats) {
        super(partnerToken);
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.numberOfSeats = numberOfSeats;
    }
}
