/*
 * Holds the outcome of a LoginRequest: optional authentication details plus the shared success and
 * error fields passed unchanged to BaseNetworkResponse. The class also implements
 * AuthInfoResponse, and Lombok supplies getAuthInfoOptional, the builder, equality and toString.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.domain.core.requests.network.LoginRequest;
import com.ixtatro.domain.core.responses.network.core.AuthInfoResponse;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class LoginResponse extends BaseNetworkResponse<LoginRequest> implements AuthInfoResponse {

    @NonNull
    Optional<AuthInfo> authInfoOptional;

    /**
     * When login yields no auth info, setAuthInfoOptional still needs an empty Optional; leaving
     * it unset or null makes build() throw NullPointerException.
     */
    @Builder(setterPrefix = "set")
    LoginResponse(boolean success, Throwable throwable, Boolean hasError, String errorDescription, Integer errorCode, @NonNull LoginRequest request,
                  @NonNull Optional<AuthInfo> authInfoOptional) {

        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.authInfoOptional = authInfoOptional;
    }


}
