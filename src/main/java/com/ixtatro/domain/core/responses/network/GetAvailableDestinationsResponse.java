/*
 * Represents the destinations reachable for a GetAvailableDestinationsRequest: the airport list is
 * kept here, while the success flag, throwable, error flag, description, code and request live in
 * BaseNetworkResponse. Implementing AirportsResponse lets code handle this and the other
 * airport-list responses alike. From outside the package the only way in is builder(), whose
 * fluent setters return the builder for chaining before build() calls the constructor.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.requests.network.GetAvailableDestinationsRequest;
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
public final class GetAvailableDestinationsResponse extends BaseNetworkResponse<GetAvailableDestinationsRequest>
        implements AirportsResponse {

    @NonNull
    private final List<Airport> airports;

    /**
     * Both request and airports are null-checked by Lombok on entry, so a partly filled builder
     * fails here with NullPointerException instead of producing a response.
     */
    GetAvailableDestinationsResponse(boolean isSuccess,
                                     Throwable throwable,
                                     Boolean hasError,
                                     String errorDescription,
                                     Integer errorCode,
                                     @NonNull GetAvailableDestinationsRequest request,
                                     @NonNull List<Airport> airports) {

        super(isSuccess, throwable, hasError, errorDescription, errorCode, request);
        this.airports = airports;
    }

    @NonNull
    public static GetAvailableDestinationsResponseBuilder builder() {
        return new GetAvailableDestinationsResponseBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @Accessors(fluent = true, chain = true)
    @ToString(callSuper = false)
    @Setter
    public static class GetAvailableDestinationsResponseBuilder {
        /**
         * This field is primitive, so it defaults to false when never set, while hasError and
         * errorCode stay null.
         */
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private GetAvailableDestinationsRequest request;

        /**
         * Lombok adds a null check to the generated airports(...) setter; an empty list passes and
         * yields a response with no destinations.
         */
        @NonNull
        private List<Airport> airports;

        @NonNull
        public GetAvailableDestinationsResponse build() {
            return new GetAvailableDestinationsResponse(isSuccess, throwable, hasError, errorDescription, errorCode, request, airports);
        }
    }
}
