/*
 * Holds the list of origin airports returned for a GetAllOriginsRequest, alongside the shared
 * status and error fields stored by BaseNetworkResponse, and exposes that list through
 * AirportsResponse. Callers take a builder from builder(), set values with chained fluent setters
 * named after the fields, and call build(), which hands them to the package-private constructor.
 * Lombok's checks on the constructor parameters reject a null request or airports list with
 * NullPointerException.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.requests.network.GetAllOriginsRequest;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class GetAllOriginsResponse extends BaseNetworkResponse<GetAllOriginsRequest>
        implements AirportsResponse {

    @NonNull
    private final List<Airport> airports;

    /**
     * The airports list is stored as given and not copied here, so later changes to the caller's
     * list show through getAirports().
     */
    GetAllOriginsResponse(boolean isSuccess,
                          Throwable throwable,
                          Boolean hasError,
                          String errorDescription,
                          Integer errorCode,
                          @NonNull GetAllOriginsRequest request,
                          @NonNull List<Airport> airports) {

        super(isSuccess, throwable, hasError, errorDescription, errorCode, request);
        this.airports = airports;
    }

    @NonNull
    public static GetAllOriginsResponseBuilder builder() {
        return new GetAllOriginsResponseBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @Accessors(fluent = true, chain = true)
    @ToString(callSuper = false)
    @Setter
    public static class GetAllOriginsResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private GetAllOriginsRequest request;

        @NonNull
        private List<Airport> airports;

        /**
         * Nothing is checked before construction, so a request or airports that was never set
         * arrives as null and the constructor throws.
         */
        @NonNull
        public GetAllOriginsResponse build() {
            return new GetAllOriginsResponse(isSuccess, throwable, hasError, errorDescription, errorCode, request, airports);
        }
    }
}
