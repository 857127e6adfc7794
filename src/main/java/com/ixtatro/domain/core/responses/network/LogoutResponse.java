/*
 * Carries the outcome of a logout call, which has no payload of its own: only the success flag,
 * the optional failure details and the originating request kept by BaseNetworkResponse. Values are
 * gathered through the builder's chained setters and handed to the package-private constructor by
 * build. Equality and string form include the superclass fields.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.requests.network.LogoutRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class LogoutResponse extends BaseNetworkResponse<LogoutRequest> {

    LogoutResponse(
            boolean isSuccess,
            Throwable throwable,
            Boolean hasError,
            String errorDescription,
            Integer errorCode,
            @NonNull LogoutRequest request
    ) {
        super(
                isSuccess,
                throwable,
                hasError,
                errorDescription,
                errorCode,
                request
        );
    }

    public static LogoutResponseBuilder builder() {
        return new LogoutResponseBuilder();
    }

    @Setter
    @Accessors(chain = true)
    @ToString
    public static class LogoutResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private LogoutRequest request;

        LogoutResponseBuilder() {}

        public LogoutResponse build() {
            return new LogoutResponse(
                    this.isSuccess,
                    this.throwable,
                    this.hasError,
                    this.errorDescription,
                    this.errorCode,
                    this.request
            );
        }
    }
}
