/*
 * Wraps the hotels found for a GetHotelsRequest in an immutable response that also carries the
 * base success and error state, and is created through a builder with set-prefixed methods.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.requests.network.GetHotelsRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetHotelsResponse extends BaseNetworkResponse<GetHotelsRequest> {

    @NonNull
    private final List<Hotel> hotels;

    /**
     * request and hotels must be non-null or Lombok's check throws NullPointerException; success,
     * throwable and the error fields pass to the superclass unchecked.
     */
    @Builder(builderMethodName = "builder", builderClassName = "GetHotelsResponseBuilder", setterPrefix = "set")
    GetHotelsResponse(
            boolean success,
            Throwable throwable,
            Boolean hasError,
            String errorDescription,
            Integer errorCode,
            @NonNull GetHotelsRequest request,
            @NonNull List<Hotel> hotels) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.hotels = hotels;
    }

    /**
     * Equality holds only between GetHotelsResponse instances.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetHotelsResponse;
    }

}
