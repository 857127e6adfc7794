/*
 * Carries the outcome of a token-login call. The success flag, the optional failure details and
 * the originating request are passed up to BaseNetworkResponse, and the authentication info is
 * held here as an Optional. Instances are made only through the nested builder: its chained
 * setters collect values, and build hands them all to the package-private constructor at once.
 * Equality and string form include the superclass fields.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.domain.core.requests.network.LoginWithTokenRequest;
import com.ixtatro.domain.core.responses.network.core.AuthInfoResponse;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Getter
public final class LoginWithTokenResponse extends BaseNetworkResponse<LoginWithTokenRequest> implements AuthInfoResponse {
    /**
     * An absent login result is an empty Optional, never null. Lombok's check on the constructor
     * parameter throws NullPointerException for null.
     */
    @NonNull
    private final Optional<AuthInfo> authInfoOptional;

    LoginWithTokenResponse(boolean isSuccess,
                           Throwable throwable,
                           Boolean hasError,
                           String errorDescription,
                           Integer errorCode,
                           @NonNull LoginWithTokenRequest request,
                           @NonNull Optional<AuthInfo> authInfoOptional) {
        super(
                isSuccess,
                throwable,
                hasError,
                errorDescription,
                errorCode,
                request
        );
        this.authInfoOptional = authInfoOptional;
    }

    public static LoginWithTokenResponseBuilder builder() {
        return new LoginWithTokenResponseBuilder();
    }

    @Setter
    @Accessors(chain = true)
    @ToString
    public static class LoginWithTokenResponseBuilder {
        private boolean isSuccess;
        private Throwable throwable;
        private Boolean hasError;
        private String errorDescription;
        private Integer errorCode;
        @NonNull
        private LoginWithTokenRequest request;
        private Optional<AuthInfo> authInfoOptional;

        LoginWithTokenResponseBuilder() {}

        public LoginWithTokenResponseBuilder setAuthInfoOptional(@NonNull Optional<AuthInfo> authInfoOptional) {
            this.authInfoOptional = authInfoOptional;
            return this;
        }
        /**
         * A request or authInfoOptional that was never set is still null here, so the
         * constructor's null checks throw. isSuccess defaults to false, and the boxed fields stay
         * null when unset.
         */
        public LoginWithTokenResponse build() {
            return new LoginWithTokenResponse(
                    this.isSuccess,
                    this.throwable,
                    this.hasError,
                    this.errorDescription,
                    this.errorCode,
                    this.request,
                    this.authInfoOptional
            );
        }
    }
}
