/*
 * Immutable response to a CheckAvailabilityRequest that carries a url beside the status values and
 * request handed to BaseNetworkResponse; equality and toString also include the base class's
 * fields.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.requests.network.CheckAvailabilityRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CheckAvailabilityResponse extends BaseNetworkResponse<CheckAvailabilityRequest> {

    /**
     * May be null, because neither this field nor its constructor parameter has a null check.
     */
    String url;


    /**
     * Built through setUrl, setRequest and the other set-prefixed methods; building without a
     * request throws NullPointerException.
     */
    @Builder(builderClassName = "CheckAvailabilityResponseBuilder", setterPrefix = "set")
    CheckAvailabilityResponse(boolean success,
                              Throwable throwable,
                              Boolean hasError,
                              String errorDescription,
                              Integer errorCode,
                              @NonNull CheckAvailabilityRequest request,
                              String url) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.url = url;
    }
}
