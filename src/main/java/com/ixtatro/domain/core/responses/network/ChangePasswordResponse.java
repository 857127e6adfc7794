/*
 * Immutable response to a ChangePasswordRequest that adds no fields of its own and only forwards
 * its status values and request to BaseNetworkResponse.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.requests.network.ChangePasswordRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ChangePasswordResponse extends BaseNetworkResponse<ChangePasswordRequest> {


    /**
     * Reached through builder() and the set-prefixed methods; a missing request throws
     * NullPointerException, while an unset success is false and the boxed values stay null.
     */
    @Builder(builderClassName = "ChangePasswordResponseBuilder", setterPrefix = "set")
    ChangePasswordResponse(boolean success,
                           Throwable throwable,
                           Boolean hasError,
                           String errorDescription,
                           Integer errorCode,
                           @NonNull ChangePasswordRequest request) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
    }
}
