/*
 * Declares Retrofit endpoints for a member account. They cover login by membership number and
 * password or by touchIdToken, member and activity details, point claims, password change and
 * recovery, and logout. Both logins emit an AuthInfoResponseDto. The member, activity and logout
 * calls take an ncToken with partnerToken in the query. Password change and point claims instead
 * post a DTO body.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.AuthInfoResponseDto;
import com.ixtatro.data.network.dto.ChangePasswordDto;
import com.ixtatro.data.network.dto.NcGetActivityDetailsWithTokenResponseDto;
import com.ixtatro.data.network.dto.NcGetMemberWithTokenResponseDto;
import com.ixtatro.data.network.dto.NcGetPointClaimResponseDto;
import com.ixtatro.data.network.dto.PostClaimPointDto;
import com.ixtatro.data.network.dto.SimpleResponseDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NomadClubNetworkService {
    @GET("NCGetMemberWithToken")
    Observable<NcGetMemberWithTokenResponseDto> getMemberWithToken(@Query("ncToken") String ncToken,
                                                                   @Query("langCode") String langCode,
                                                                   @Query("partnerToken") String partnerToken);

    /**
     * The password change sends its data only as a request body written by the Retrofit converter,
     * so no query parameters are added. Everything the server needs must be set on
     * ChangePasswordDto.
     */
    @POST("NCChangePassword")
    Observable<SimpleResponseDto> changePassword(@Body ChangePasswordDto body);

    /**
     * Also body-only. Unlike the password change, its response type carries the claim result
     * rather than a SimpleResponseDto.
     */
    @POST("PostClaimPoints")
    Observable<NcGetPointClaimResponseDto> postClaimPoints(@Body PostClaimPointDto body);

    /**
     * logout sends no langCode, unlike the other calls that take an ncToken.
     */
    @GET("NCLogout")
    Observable<SimpleResponseDto> logout(@Query("ncToken") String ncToken,
                                         @Query("partnerToken") String partnerToken);

    @GET("NCGetActivityDetailsWithToken")
    Observable<NcGetActivityDetailsWithTokenResponseDto> getActivityDetailsWithToken(@Query("ncToken") String ncToken,
                                                                                     @Query("langCode") String langCode,
                                                                                     @Query("partnerToken") String partnerToken);

    /**
     * Logs in with touchIdToken instead of a membership number and password. channelId is sent by
     * both login variants.
     */
    @GET("NCLoginWithToken")
    Observable<AuthInfoResponseDto> loginWithToken(@Query("touchIdToken") String touchIdToken,
                                                   @Query("langCode") String langCode,
                                                   @Query("channelId") String channelId,
                                                   @Query("partnerToken") String partnerToken);

    /**
     * The membership number and password are query parameters of a GET, so they become part of the
     * request URL.
     */
    @GET("NCLogin")
    Observable<AuthInfoResponseDto> login(@Query("membershipNumber") String membershipNumber,
                                          @Query("password") String password,
                                          @Query("langCode") String langCode,
                                          @Query("channelId") String channelId,
                                          @Query("partnerToken") String partnerToken);

    /**
     * Needs only the membership number, and the reply is a SimpleResponseDto like the password
     * change and logout.
     */
    @GET("NCForgotPassword")
    Observable<SimpleResponseDto> forgotPassword(@Query("membershipNumber") String membershipNumber,
                                                 @Query("langCode") String langCode,
                                                 @Query("partnerToken") String partnerToken);

}
