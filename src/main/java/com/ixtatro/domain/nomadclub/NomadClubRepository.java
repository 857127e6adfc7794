/*
 * Declares the network calls behind NomadClubInteractor, one per request type, each returning an
 * Observable of the matching response.
 */
package com.ixtatro.domain.nomadclub;

import com.ixtatro.domain.core.requests.network.ChangePasswordRequest;
import com.ixtatro.domain.core.requests.network.ClaimPointsRequest;
import com.ixtatro.domain.core.requests.network.ForgotPasswordRequest;
import com.ixtatro.domain.core.requests.network.GetActivityDetailsWithTokenRequest;
import com.ixtatro.domain.core.requests.network.GetMemberWithTokenRequest;
import com.ixtatro.domain.core.responses.network.ChangePasswordResponse;
import com.ixtatro.domain.core.responses.network.ClaimPointsResponse;
import com.ixtatro.domain.core.responses.network.ForgotPasswordResponse;
import com.ixtatro.domain.core.responses.network.GetActivityDetailsWithTokenResponse;
import com.ixtatro.domain.core.responses.network.GetMemberWithTokenResponse;

import io.reactivex.Observable;

public interface NomadClubRepository {
    /**
     * The interactor sends these results through handleMemberResponse, which may swap in a locally
     * saved member.
     */
    Observable<GetMemberWithTokenResponse> getMemberWithToken(GetMemberWithTokenRequest getMemberWithTokenRequest);

    /**
     * The interactor hands these results to callers unchanged, as it also does for changePassword.
     */
    Observable<ClaimPointsResponse> claimPoints(ClaimPointsRequest claimPointsRequest);

    /**
     * Each result goes through authorizeWithMembershipNumber in the interactor before reaching
     * callers.
     */
    Observable<ForgotPasswordResponse> forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest);

    /**
     * These results go through the interactor's private authorizeWithoutMember.
     */
    Observable<GetActivityDetailsWithTokenResponse> getActivityDetails(GetActivityDetailsWithTokenRequest getActivityDetailsWithTokenRequest);
}
