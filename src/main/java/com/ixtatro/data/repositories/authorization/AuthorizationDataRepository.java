/*
 * Turns the three authorization network calls (login with membership number and password, login
 * with a stored token, and logout) into domain response objects. Each method passes fields of its
 * request to the network service. A received DTO becomes a response marked successful that copies
 * the server's error flag, description and code. Any stream error becomes a response marked
 * unsuccessful that carries the throwable. Because of this, subscribers get a response value
 * rather than an onError signal when a network call fails, and every response carries the original
 * request.
 */
package com.ixtatro.data.repositories.authorization;

import com.ixtatro.data.network.mappers.AuthInfoDtoMapper;
import com.ixtatro.data.network.services.NomadClubNetworkService;
import com.ixtatro.domain.authorization.AuthorizationRepository;
import com.ixtatro.domain.core.requests.network.LoginRequest;
import com.ixtatro.domain.core.requests.network.LoginWithTokenRequest;
import com.ixtatro.domain.core.requests.network.LogoutRequest;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.responses.network.LogoutResponse;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

/**
 * Implementation of {@link AuthorizationRepository}.
 *
 */
public class AuthorizationDataRepository implements AuthorizationRepository {

    private final NomadClubNetworkService networkService;
    /**
     * Converts the auth info part of a server DTO into an Optional; the error branches skip it and
     * use Optional.empty() instead.
     */
    private final AuthInfoDtoMapper authInfoDtoMapper;

    /**
     * Both collaborators are set once here and never reassigned.
     */
    public AuthorizationDataRepository(NomadClubNetworkService networkService, AuthInfoDtoMapper authInfoDtoMapper) {
        this.networkService = networkService;
        this.authInfoDtoMapper = authInfoDtoMapper;
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        // Success true only means the call completed and a DTO arrived: a failure reported by the
        // server still goes through the map branch, so callers must check hasError and errorCode
        // as well as success. A thrown error, such as a timeout, goes to onErrorReturn, which
        // leaves the error fields null and the auth info empty.
        return networkService.login(request.getMembershipNumber(), request.getPassword(), request.getLanguage(), request
                .getChannelId(), request.getPartnerToken())
                .map(simpleResponseDto ->
                        LoginResponse.builder()
                                .setSuccess(true)
                                .setThrowable(null)
                                .setHasError(simpleResponseDto.getHasError())
                                .setErrorDescription(simpleResponseDto.getErrorDescription())
                                .setErrorCode(simpleResponseDto.getErrorCode())
                                .setRequest(request)
                                .setAuthInfoOptional(authInfoDtoMapper.mapToOptional(simpleResponseDto.getAuthInfo()))
                                .build()
                )
                .onErrorReturn(throwable ->
                        LoginResponse.builder()
                                .setSuccess(false)
                                .setThrowable(throwable)
                                .setHasError(null)
                                .setErrorDescription(null)
                                .setErrorCode(null)
                                .setRequest(request)
                                .setAuthInfoOptional(Optional.empty())
                                .build()
                );
    }

    @Override
    public Observable<LoginWithTokenResponse> loginWithToken(LoginWithTokenRequest request) {
        // Mapped the same way as login, but the credential sent is the touch ID token from the
        // request instead of a membership number and password.
        return networkService.loginWithToken(request.getTouchIdToken(), request.getLanguage(), request.getChannelId(), request.getPartnerToken())
                .map(simpleResponseDto ->
                        LoginWithTokenResponse.builder()
                                .setSuccess(true)
                                .setThrowable(null)
                                .setHasError(simpleResponseDto.getHasError())
                                .setErrorDescription(simpleResponseDto.getErrorDescription())
                                .setErrorCode(simpleResponseDto.getErrorCode())
                                .setRequest(request)
                                .setAuthInfoOptional(authInfoDtoMapper.mapToOptional(simpleResponseDto.getAuthInfo()))
                                .build()
                )
                .onErrorReturn(throwable ->
                        LoginWithTokenResponse.builder()
                                .setSuccess(false)
                                .setThrowable(throwable)
                                .setHasError(null)
                                .setErrorDescription(null)
                                .setErrorCode(null)
                                .setRequest(request)
                                .setAuthInfoOptional(Optional.empty())
                                .build()
                );
    }

    @Override
    public Observable<LogoutResponse> logout(LogoutRequest request) {
        // Logout responses carry no auth info. The server's error fields are copied in the same
        // way as for login, and a stream error becomes a response with success false and the
        // throwable.
        return networkService.logout(request.getNcToken(), request.getPartnerToken())
                .map(simpleResponseDto ->
                        LogoutResponse.builder()
                                .setSuccess(true)
                                .setThrowable(null)
                                .setHasError(simpleResponseDto.getHasError())
                                .setErrorDescription(simpleResponseDto.getErrorDescription())
                                .setErrorCode(simpleResponseDto.getErrorCode())
                                .setRequest(request)
                                .build()
                )
                .onErrorReturn(throwable ->
                        LogoutResponse.builder()
                                .setSuccess(false)
                                .setThrowable(throwable)
                                .setHasError(null)
                                .setErrorDescription(null)
                                .setErrorCode(null)
                                .setRequest(request)
                                .build()
                );
    }
}
