/*
 * Immutable schedule query between two airports for a departure date and an optional return date,
 * with a direct-flights flag; it is built through the builder, and equality covers both these
 * fields and the base class fields.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import javax.annotation.Nullable;

import lombok.NonNull;

import org.joda.time.LocalDate;

@lombok.Value
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public final class GetSchedulesRequest extends BaseLocalizationRequest {

    @NonNull
    Airport fromAirport;

    @NonNull
    Airport toAirport;

    /**
     * A primitive, so it is false when the builder never sets it.
     */
    boolean onlyDirectFlights;

    @NonNull
    LocalDate departureDate;

    /**
     * The only nullable field; leaving it unset on the builder keeps it null, and the code here
     * never checks it against departureDate.
     */
    @Nullable
    LocalDate returnDate;

    @lombok.Builder
    GetSchedulesRequest(@NonNull String partnerToken,
                        @NonNull String language,
                        @NonNull Airport fromAirport,
                        @NonNull Airport toAirport,
                        boolean onlyDirectFlights,
                        @NonNull LocalDate departureDate,
                        @Nullable LocalDate returnDate) {

        super(partnerToken, language);

        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.onlyDirectFlights = onlyDirectFlights;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
    }
}
