/*
 * Carries the outcome of a forgot-password call: the success flag, optional throwable, error flag,
 * description and code, plus the originating ForgotPasswordRequest, all stored by
 * BaseNetworkResponse. Callers get a builder from builder(), fill it through chained setters, then
 * call build(), which passes the values to the package-private constructor. The class adds no
 * fields of its own, so equality and toString rest on the base-class state.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.requests.network.ForgotPasswordRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class ForgotPasswordResponse extends BaseNetworkResponse<ForgotPasswordRequest> {

    /**
     * Package-private, so code outside this package creates instances only through the builder;
     * Lombok's check on request throws NullPointerException when it is null.
     */
    ForgotPasswordResponse(boolean isSuccess,
                           Throwable throwable,
                           Boolean hasError,
                           String errorDescription,
                           Integer errorCode,
                           @NonNull ForgotPasswordRequest request) {
        super(isSuccess, throwable, hasError, errorDescription, errorCode, request);
    }

    @NonNull
    public static ForgotPasswordResponseBuilder builder() {
        return new ForgotPasswordResponseBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @Accessors(chain = true)
    @ToString(callSuper = false)
    @Setter
    public static class ForgotPasswordResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        /**
         * Lombok makes the generated setter reject null, but build() checks nothing, so a request
         * that was never set reaches the constructor as null and fails there.
         */
        @NonNull
        private ForgotPasswordRequest request;

        @NonNull
        public ForgotPasswordResponse build() {
            return new ForgotPasswordResponse(isSuccess, throwable, hasError, errorDescription, errorCode, request);
        }
    }
}
