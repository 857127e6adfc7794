/*
 * Immutable holder of the old and new booking parameters, created through
 * ValidatePassengersRequestBuilder; building throws NullPointerException if either one is unset.
 */
package com.ixtatro.domain.core.requests.validation;

import com.ixtatro.domain.core.pojo.parameters.BookingParameters;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "ValidatePassengersRequestBuilder")
public class ValidatePassengersRequest {
    @NonNull
    BookingParameters oldBookingParameters;

    @NonNull
    BookingParameters newBookingParameters;
}
