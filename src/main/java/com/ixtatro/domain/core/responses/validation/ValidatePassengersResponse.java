/*
 * Holds the result of validating passenger counts. For adults, children and infants it stores a
 * number and whether increasing or decreasing it is allowed, plus the originating request and an
 * error wrapper. Lombok generates the getters, equals, hashCode, toString, constructor and
 * builder.
 */
package com.ixtatro.domain.core.responses.validation;

import com.ixtatro.domain.core.requests.validation.ValidatePassengersRequest;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.utils.Optional;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
public final class ValidatePassengersResponse {

    @NonNull
    private final ValidatePassengersRequest validatePassengersRequest;

    private final int adultsNumber;
    private final boolean adultsIncreasingAllowed;
    private final boolean adultsDecreasingAllowed;

    private final int childrenNumber;
    private final boolean childrenIncreasingAllowed;
    private final boolean childrenDecreasingAllowed;

    private final int infantsNumber;
    private final boolean infantsIncreasingAllowed;
    private final boolean infantsDecreasingAllowed;

    @NonNull
    private final Optional<ValidationError> errorOptional;
}
