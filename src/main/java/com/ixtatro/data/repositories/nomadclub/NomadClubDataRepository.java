/*
 * Implements the club domain repository by turning each domain request into a call on the network
 * service and wrapping each reply or failure in a domain response object. Each of the five methods
 * follows the same path: read fields from the request, call the service, map the returned DTO into
 * a response built with success true and the server's error fields, then use onErrorReturn to turn
 * an error in that stream into a response with success false and the throwable. Failures inside
 * the stream therefore reach callers as a response item rather than an error signal. The three
 * injected mappers convert nested DTOs into optional domain values.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.network.dto.ChangePasswordDto;
import com.ixtatro.data.network.dto.PostClaimPointDto;
import com.ixtatro.data.network.mappers.ActivitiesDtoMapper;
import com.ixtatro.data.network.mappers.ClaimPointDtoMapper;
import com.ixtatro.data.network.mappers.MemberDtoMapper;
import com.ixtatro.data.network.services.NomadClubNetworkService;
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
import com.ixtatro.domain.nomadclub.NomadClubRepository;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class NomadClubDataRepository implements NomadClubRepository {
    // region Members
    private final NomadClubNetworkService networkService;
    /**
     * Converts the activities part of an activity-details reply into an optional domain value;
     * used only by getActivityDetails.
     */
    private final ActivitiesDtoMapper activityDtoMapper;
    /**
     * Converts the nested claim-point DTO into the optional properties of a claim-points response;
     * used only by claimPoints.
     */
    private final ClaimPointDtoMapper claimPointDtoMapper;
    /**
     * Converts the member DTO of a get-member reply into an optional domain member; used only by
     * getMemberWithToken.
     */
    private MemberDtoMapper memberDtoMapper;
    // endregion

    // region Initialize
    public NomadClubDataRepository(DomainDateHelper dateHelper,
                                   NomadClubNetworkService networkService,
                                   ActivitiesDtoMapper activityDtoMapper,
                                   ClaimPointDtoMapper claimPointDtoMapper,
                                   MemberDtoMapper memberDtoMapper) {
        this.networkService = networkService;
        this.activityDtoMapper = activityDtoMapper;
        this.claimPointDtoMapper = claimPointDtoMapper;
        this.memberDtoMapper = memberDtoMapper;
    }
    // endregion

    @Override
    public Observable<ClaimPointsResponse> claimPoints(final ClaimPointsRequest request) {
        // Copies the request's token, credentials and flight details one-to-one into the POST
        // body, with no validation or defaulting here.
        PostClaimPointDto body = PostClaimPointDto.builder()
                .ncToken(request.getNcToken())
                .date(request.getDate())
                .flightNumber(request.getFlightNumber())
                .password(request.getPassword())
                .fromAirport(request.getFromAirport())
                .language(request.getLanguage())
                .membershipNumber(request.getMembershipNumber())
                .partnerToken(request.getPartnerToken())
                .ticketNumber(request.getTicketNumber())
                .toAirport(request.getToAirport())
                .build();
        // The reply passes through map and then onErrorReturn, so an exception thrown inside the
        // map lambda, for example by the claim-point mapper, is also turned into a failed response
        // instead of reaching the subscriber.
        return networkService.postClaimPoints(body)
                .map(dto -> {
                    ClaimPointsResponse.ClaimPointsResponseBuilder result = ClaimPointsResponse.builder();
                    // Success true only means a reply arrived; the server can still report a
                    // business error, which is copied unchanged. For example, a reply with
                    // hasError true and some error code yields success true, hasError true and
                    // that same code, so callers must check both flags.
                    result.setSuccess(true);
                    result.setThrowable(null);
                    result.setHasError(dto.getHasError());
                    result.setErrorDescription(dto.getErrorDescription());
                    result.setErrorCode(dto.getErrorCode());
                    result.setRequest(request);
                    // The mapper decides whether the nested DTO yields a value or an empty
                    // optional.
                    result.setPropertiesOptional(claimPointDtoMapper.mapToOptional(dto.getClaimPointDto()));
                    return result.build();
                })
                .onErrorReturn(throwable -> {
                    // A transport or mapping failure gives success false with the throwable kept
                    // and all three server error fields null. The request is attached in both
                    // branches so the caller can tell which request a response belongs to.
                    ClaimPointsResponse.ClaimPointsResponseBuilder result = ClaimPointsResponse.builder();
                    result.setSuccess(false);
                    result.setThrowable(throwable);
                    result.setHasError(null);
                    result.setErrorDescription(null);
                    result.setErrorCode(null);
                    result.setRequest(request);
                    return result.build();
                });
    }

    @Override
    public Observable<ForgotPasswordResponse> forgotPassword(final ForgotPasswordRequest request) {
        // Only the membership number, language and partner token are sent, as separate service
        // arguments; the response carries no payload beyond the error fields and the request.
        return networkService.forgotPassword(request.getMembershipNumber(),
                request.getLanguage(),
                request.getPartnerToken())
                .map(dto -> {
                    ForgotPasswordResponse.ForgotPasswordResponseBuilder result = ForgotPasswordResponse.builder();
                    result.setSuccess(true);
                    result.setThrowable(null);
                    result.setHasError(dto.getHasError());
                    result.setErrorDescription(dto.getErrorDescription());
                    result.setErrorCode(dto.getErrorCode());
                    result.setRequest(request);
                    return result.build();
                })
                .onErrorReturn(throwable -> {
                    ForgotPasswordResponse.ForgotPasswordResponseBuilder result = ForgotPasswordResponse.builder();
                    result.setSuccess(false);
                    result.setThrowable(throwable);
                    result.setHasError(null);
                    result.setErrorDescription(null);
                    result.setErrorCode(null);
                    result.setRequest(request);
                    return result.build();
                });
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(final ChangePasswordRequest request) {
        // The repeat field is filled from the same new-password value as the new field, so the
        // body never carries two different new passwords.
        ChangePasswordDto changePasswordDto = ChangePasswordDto.builder()
                .membershipNumber(request.getMembershipNumber())
                .oldPassword(request.getOldPassword())
                .newPassword(request.getNewPassword())
                .newPasswordAgain(request.getNewPassword())
                .language(request.getLanguage())
                .partnerToken(request.getPartnerToken())
                .build();

        // Mapping mirrors forgotPassword: server error fields on a reply, nulls plus the throwable
        // on a failure.
        return networkService.changePassword(changePasswordDto)
                .map(dto -> {
                    ChangePasswordResponse.ChangePasswordResponseBuilder result = ChangePasswordResponse.builder();
                    result.setSuccess(true);
                    result.setThrowable(null);
                    result.setHasError(dto.getHasError());
                    result.setErrorDescription(dto.getErrorDescription());
                    result.setErrorCode(dto.getErrorCode());
                    result.setRequest(request);
                    return result.build();
                })
                .onErrorReturn(throwable -> {
                    ChangePasswordResponse.ChangePasswordResponseBuilder result = ChangePasswordResponse.builder();
                    result.setSuccess(false);
                    result.setThrowable(throwable);
                    result.setHasError(null);
                    result.setErrorDescription(null);
                    result.setErrorCode(null);
                    result.setRequest(request);
                    return result.build();
                });
    }

    @Override
    public Observable<GetActivityDetailsWithTokenResponse> getActivityDetails(final GetActivityDetailsWithTokenRequest request) {
        // The activity token, language and partner token are passed as separate service arguments
        // rather than as a body object.
        return networkService.getActivityDetailsWithToken(request.getNcToken(),
                request.getLanguage(),
                request.getPartnerToken())
                .map(dto -> {
                    GetActivityDetailsWithTokenResponse.GetActivityDetailsWithTokenResponseBuilder result = GetActivityDetailsWithTokenResponse.builder();
                    result.setSuccess(true);
                    result.setThrowable(null);
                    result.setHasError(dto.getHasError());
                    result.setErrorDescription(dto.getErrorDescription());
                    result.setErrorCode(dto.getErrorCode());
                    result.setRequest(request);
                    result.setActivitiesOptional(activityDtoMapper.mapToOptional(dto.getActivities()));
                    return result.build();
                })
                .onErrorReturn(throwable -> {
                    GetActivityDetailsWithTokenResponse.GetActivityDetailsWithTokenResponseBuilder result = GetActivityDetailsWithTokenResponse.builder();
                    result.setSuccess(false);
                    result.setThrowable(throwable);
                    result.setHasError(null);
                    result.setErrorDescription(null);
                    result.setErrorCode(null);
                    result.setRequest(request);
                    // A failed call sets the activities explicitly to an empty optional, so
                    // callers can query it without a null check even when success is false.
                    result.setActivitiesOptional(Optional.empty());
                    return result.build();
                });
    }

    @Override
    public Observable<GetMemberWithTokenResponse> getMemberWithToken(final GetMemberWithTokenRequest request) {
        // Same shape as the activity path, with the member DTO mapped through the member mapper
        // when a reply arrives.
        return networkService.getMemberWithToken(request.getNcToken(),
                request.getLanguage(),
                request.getPartnerToken())
                .map(dto -> {
                    GetMemberWithTokenResponse.GetMemberWithTokenResponseBuilder result = GetMemberWithTokenResponse.builder();
                    result.setSuccess(true);
                    result.setThrowable(null);
                    result.setHasError(dto.getHasError());
                    result.setErrorDescription(dto.getErrorDescription());
                    result.setErrorCode(dto.getErrorCode());
                    result.setRequest(request);
                    result.setMemberOptional(memberDtoMapper.mapToOptional(dto.getMember()));
                    return result.build();
                })
                .onErrorReturn(throwable -> {
                    GetMemberWithTokenResponse.GetMemberWithTokenResponseBuilder result = GetMemberWithTokenResponse.builder();
                    result.setSuccess(false);
                    result.setThrowable(throwable);
                    result.setHasError(null);
                    result.setErrorDescription(null);
                    result.setErrorCode(null);
                    result.setRequest(request);
                    // A failed response carries an empty member optional, never a mapped one, so a
                    // present member always comes from a reply.
                    result.setMemberOptional(Optional.empty());
                    return result.build();
                });
    }
}
