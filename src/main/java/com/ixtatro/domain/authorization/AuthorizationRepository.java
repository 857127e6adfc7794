/*
 * Declares the three authorization network calls, each taking its request object and returning an
 * Observable of the matching response; AuthorizationInteractor builds the requests and consumes
 * the responses.
 */
package com.ixtatro.domain.authorization;

import com.ixtatro.domain.core.requests.network.LoginRequest;
import com.ixtatro.domain.core.requests.network.LoginWithTokenRequest;
import com.ixtatro.domain.core.requests.network.LogoutRequest;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.responses.network.LogoutResponse;

import io.reactivex.Observable;

public interface AuthorizationRepository {

    Observable<LoginResponse> login(LoginRequest request);

    Observable<LogoutResponse> logout(LogoutRequest request);

    Observable<LoginWithTokenResponse> loginWithToken(LoginWithTokenRequest request);

}
