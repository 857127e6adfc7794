/*
 * Immutable response to a CheckBookingReferenceRequest that carries booking-reference properties
 * in the project's Optional wrapper, alongside the status values and request passed to
 * BaseNetworkResponse.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.BookingReferenceProperties;
import com.ixtatro.domain.core.requests.network.CheckBookingReferenceRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CheckBookingReferenceResponse extends BaseNetworkResponse<CheckBookingReferenceRequest> {

    /**
     * The wrapper itself must not be null; the check runs on the matching constructor parameter,
     * because this class declares its own constructor and so gets no generated one.
     */
    @NonNull
    Optional<BookingReferenceProperties> propertiesOptional;


    /**
     * Building without setRequest or setPropertiesOptional throws NullPointerException.
     */
    @Builder(builderClassName = "CheckBookingReferenceResponseBuilder", setterPrefix = "set")
    CheckBookingReferenceResponse(boolean success,
                                  Throwable throwable,
                                  Boolean hasError,
                                  String errorDescription,
                                  Integer errorCode,
                                  @NonNull CheckBookingReferenceRequest request,
                                  @NonNull Optional<BookingReferenceProperties> propertiesOptional) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.propertiesOptional = propertiesOptional;
    }
}
