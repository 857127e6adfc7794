/*
 * Holds the departure and return dates available for a GetFaresDatesRequest, plus the base
 * response's success, error and request fields. It is built through the generated builder, whose
 * methods take the set prefix, and cannot be changed afterwards.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.requests.network.GetFaresDatesRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetFaresDatesResponse
        extends BaseNetworkResponse<GetFaresDatesRequest> {

    @NonNull
    private final List<LocalDate> departureDates;
    @NonNull
    private final List<LocalDate> returnDates;

    /**
     * The request and both date lists are null-checked by Lombok, so no dates must be given as an
     * empty list rather than null; the lists are kept by reference.
     */
    @Builder(builderMethodName = "builder",
            builderClassName = "GetFaresDatesResponseBuilder", setterPrefix = "set")
    GetFaresDatesResponse(final boolean success,
                          final Throwable throwable,
                          final Boolean hasError,
                          final String errorDescription,
                          final Integer errorCode,
                          @NonNull final GetFaresDatesRequest request,
                          @NonNull final List<LocalDate> departureDates,
                          @NonNull final List<LocalDate> returnDates) {
        super(success, throwable, hasError, errorDescription, errorCode,
                request);
        this.departureDates = departureDates;
        this.returnDates = returnDates;
    }

    /**
     * Matching only this type keeps equals symmetric when compared with other BaseNetworkResponse
     * subclasses.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetFaresDatesResponse;
    }

}
