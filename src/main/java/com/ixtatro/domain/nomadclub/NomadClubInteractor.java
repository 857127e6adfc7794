/*
 * Builds NomadClub network requests from the latest access token, language, nc token, membership
 * number and claim parameters held in repositories, sends them through NomadClubRepository and
 * post-processes the responses. Each request method joins its sources with combineLatest, so
 * nothing is sent until each source has emitted, and each subscribes on the io scheduler. The
 * member, claim and activity calls stop after the first combination, while forgotPassword and
 * changePassword build a new request for each combination. Member, activity and forgot-password
 * responses run through inherited authorization steps, and a member lookup without a member falls
 * back to the locally saved one.
 */
package com.ixtatro.domain.nomadclub;

import com.ixtatro.data.repositories.claimpoints.ClaimPointsDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.nomadclub.GetMemberWithTokenDataRepository;
import com.ixtatro.data.repositories.nomadclub.MemberDataRepository;
import com.ixtatro.data.repositories.nomadclub.NomadClubDataRepository;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateNcTokenDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateTouchIdTokenDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.claimpoints.ClaimPointsRepository;
import com.ixtatro.domain.core.interactors.BaseAuthorizationInteractor;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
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
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lombok.NonNull;

import org.joda.time.LocalDate;

public class NomadClubInteractor extends BaseAuthorizationInteractor {

    /**
     * Domain-side view of the NomadClubDataRepository passed in; every network call of this class
     * goes through it.
     */
    private final NomadClubRepository nomadClubRepository;
    /**
     * Source of the claim parameters; claimPoints validates each emitted value before using it.
     */
    private final ClaimPointsRepository claimPointsRepository;
    /**
     * Holds the Integer that observeMemberToken streams and saveMemberToken rewrites.
     */
    private final GetMemberWithTokenRepository getMemberWithTokenRepository;

    /**
     * The first seven dependencies go to the base class, which provides the validator and the
     * token, language, nc token, member and membership number repositories used below under names
     * not declared here; the last three are kept under their domain interface types.
     */
    public NomadClubInteractor(InputFieldsValidator inputFieldsValidator,
                               CurrentLanguageDataRepository currentLanguageDataRepository,
                               TokensDataRepository tokensDataRepository,
                               PrivateTouchIdTokenDataRepository privateTouchIdTokenDataRepository,
                               PrivateNcTokenDataRepository privateNcTokenDataRepository,
                               MemberDataRepository memberDataRepository,
                               MembershipNumberDataRepository membershipNumberDataRepository,
                               NomadClubDataRepository nomadClubDataRepository,
                               ClaimPointsDataRepository claimPointsDataRepository,
                               GetMemberWithTokenDataRepository getMemberWithTokenDataRepository) {
        super(inputFieldsValidator,
                currentLanguageDataRepository,
                tokensDataRepository,
                privateTouchIdTokenDataRepository,
                privateNcTokenDataRepository,
                memberDataRepository,
                membershipNumberDataRepository);

        this.nomadClubRepository = nomadClubDataRepository;
        this.claimPointsRepository = claimPointsDataRepository;
        this.getMemberWithTokenRepository = getMemberWithTokenDataRepository;
    }

    /**
     * Streams the value held by getMemberWithTokenRepository; saveMemberToken is the only method
     * here that writes it.
     */
    public Observable<Integer> observeMemberToken() {
        return getMemberWithTokenRepository.observeValue();
    }

    /**
     * Sets the repository to the value it already holds, carrying it as an int between getValue
     * and setValue, so the stored number does not change.
     */
    public void saveMemberToken() {
        int savedMemberToken = getMemberWithTokenRepository.getValue();
        getMemberWithTokenRepository.setValue(savedMemberToken);
    }

    /**
     * combineLatest waits until the access token, default language and nc token have each emitted
     * once, and only that first combination is sent: a later change (the token cleared by logout)
     * sends no other request. Callers ask again through observeMemberToken.
     */
    public Observable<GetMemberWithTokenResponse> getMemberWithToken() {
        // The access token goes out as the partner token and the language as its code; after the
        // single request, handleMemberResponse decides whether callers get the server's member, a
        // saved one, or the raw response.
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                languageRepository.observeDefaultLanguage().map(Language::getCode),
                ncTokenRepository.observeChanges(),
                (partnerToken, locale, ncToken) -> {
                    return GetMemberWithTokenRequest.builder()
                            .partnerToken(partnerToken)
                            .language(locale)
                            .ncToken(ncToken)
                            .build();
                }).take(1).subscribeOn(Schedulers.io())
                .flatMap(getMemberWithTokenRequest -> nomadClubRepository
                        .getMemberWithToken(getMemberWithTokenRequest))
                .flatMap(this::handleMemberResponse);
    }

    /**
     * No claim is sent until every source has emitted. The claim parameters only get through after
     * prepareClaimPoints validates them. Only that first claim is sent: a later value from a source
     * sends no other. This call uses the saved language, while the member and activity calls use
     * the default one.
     */
    public Observable<ClaimPointsResponse> claimPoints(String password) {
        // The password argument is captured by the lambda rather than streamed. The date is sent
        // through formatDate and each airport as its IATA code. The server response is passed on
        // with no authorization step.
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                languageRepository.observeSavedLanguage().map(Language::getCode),
                membershipNumberRepository.observeChanges(),
                claimPointsRepository.observeChanges()
                        .flatMap(claimPointsParameters -> prepareClaimPoints(claimPointsParameters)),
                ncTokenRepository.observeChanges(),
                (partnerToken, locale, membershipNumber, claimPointsParameters, ncToken) -> {
                    // A null flight date fails the stream in formatDate through its @NonNull
                    // check. A null airport fails it at getIataCode.
                    return ClaimPointsRequest.builder()
                            .partnerToken(partnerToken)
                            .ncToken(ncToken)
                            .password(password)
                            .language(locale)
                            .membershipNumber(membershipNumber)
                            .ticketNumber(claimPointsParameters.getTicketNumber())
                            .flightNumber(claimPointsParameters.getFlightNumber())
                            .date(formatDate(claimPointsParameters.getFlightDate()))
                            .fromAirport(claimPointsParameters.getFromAirport().getIataCode())
                            .toAirport(claimPointsParameters.getToAirport().getIataCode())
                            .build();
                }).take(1).subscribeOn(Schedulers.io())
                .flatMap(claimPointsRequest -> nomadClubRepository.claimPoints(claimPointsRequest));
    }

    /**
     * Reports errors for ticket and flight number only; prepareClaimPoints checks the same two
     * fields through validateTicketFlight, and neither looks at the date or the airports.
     */
    public Observable<List<ValidationError>> validateClaimPoints(ClaimPointsParameters claimPointsParameters) {
        return validator.ticketFlightErrors(claimPointsParameters.getTicketNumber(),
                claimPointsParameters.getFlightNumber());
    }

    /**
     * The membership number comes from the argument, not from the stored one, and is given both to
     * authorizeSource and to authorizeWithMembershipNumber for each response. With no take(1), a
     * new access token or saved language while subscribed builds and sends another request.
     */
    public Observable<ForgotPasswordResponse> forgotPassword(String membershipNumber) {
        return authorizeSource(membershipNumber, Observable.combineLatest(
                tokensRepository.getAccessToken(),
                languageRepository.observeSavedLanguage().map(Language::getCode),
                (partnerToken, locale) -> {
                    return ForgotPasswordRequest.builder()
                            .partnerToken(partnerToken)
                            .language(locale)
                            .membershipNumber(membershipNumber)
                            .build();
                }).subscribeOn(Schedulers.io())
                .flatMap(forgotPasswordRequest -> nomadClubRepository
                        .forgotPassword(forgotPasswordRequest))
                .flatMap(forgotPasswordResponse ->
                        authorizeWithMembershipNumber(membershipNumber, forgotPasswordResponse)));
    }

    /**
     * observeMember reads the member repository through observeChanges and fetchMember through
     * observeValue; both return the repository's stream directly, so an absent member reaches
     * callers as an empty Optional.
     */
    public Observable<Optional<Member>> observeMember() {
        return memberRepository.observeChanges();
    }

    public Observable<Optional<Member>> fetchMember() {
        return memberRepository.observeValue();
    }

    /**
     * Builds day.month.year with day and month padded to two digits by hand and the year printed
     * by %d without padding. Day 5 of month 3 gives 05.03 before the year, day 17 of month 11
     * gives 17.11, and a year below 1000 prints with fewer than four digits.
     */
    private String formatDate(@NonNull LocalDate flightDate) {
        String day = String.valueOf(flightDate.getDayOfMonth());
        String formattedDay = day.length() == 1 ? "0" + day : day;
        String month = String.valueOf(flightDate.getMonthOfYear());
        String formattedMonth = month.length() == 1 ? "0" + month : month;
        int year = flightDate.getYear();
        return String.format("%s.%s.%d", formattedDay, formattedMonth, year);
    }

    /**
     * Emits the same parameters object once per emission of validateTicketFlight, dropping the
     * validator's own value; what happens on invalid input is decided by the validator's stream,
     * and claimPoints only sees what passes through here.
     */
    public Observable<ClaimPointsParameters> prepareClaimPoints(ClaimPointsParameters claimPointsParameters) {
        return validator.validateTicketFlight(
                claimPointsParameters.getTicketNumber(),
                claimPointsParameters.getFlightNumber())
                .map(voids -> claimPointsParameters);
    }

    /**
     * The request is built only after validatePasswordChange emits, once per validator emission.
     * confirmNewPassword is checked there but never sent, and the request carries the saved
     * language and the stored membership number. The outer subscribeOn moves the validation onto
     * the io scheduler too. Without take(1), each new token, language or membership number while
     * subscribed sends another request. Responses reach callers with no authorization step.
     */
    public Observable<ChangePasswordResponse> changePassword(String oldPassword, String newPassword, String confirmNewPassword) {
        return validator.validatePasswordChange(oldPassword, newPassword, confirmNewPassword)
                .flatMap(aBoolean ->
                        Observable.combineLatest(
                                tokensRepository.getAccessToken(),
                                languageRepository.observeSavedLanguage().map(Language::getCode),
                                membershipNumberRepository.observeChanges(),
                                (partnerToken, saveLanguage, membershipNumber) ->
                                    ChangePasswordRequest.newBuilder()
                                        .setPartnerToken(partnerToken)
                                        .setLanguage(saveLanguage)
                                        .setMembershipNumber(membershipNumber)
                                        .setOldPassword(oldPassword)
                                        .setNewPassword(newPassword)
                                        .build()))
                        .subscribeOn(Schedulers.io())
                        .flatMap(changePasswordRequest -> nomadClubRepository.changePassword(changePasswordRequest));
    }

    /**
     * Sends the same inputs as getMemberWithToken, once.
     */
    public Observable<GetActivityDetailsWithTokenResponse> getActivityDetails() {
        // The activity response goes through the private authorizeWithoutMember below rather than
        // handleMemberResponse, so no saved-member fallback applies here.
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                languageRepository.observeDefaultLanguage().map(Language::getCode),
                ncTokenRepository.observeChanges(),
                (partnerToken, locale, ncToken) -> {
                    return GetActivityDetailsWithTokenRequest.builder()
                            .partnerToken(partnerToken)
                            .language(locale)
                            .ncToken(ncToken)
                            .build();
                }).take(1).subscribeOn(Schedulers.io())
                .flatMap(getActivityDetailsWithTokenRequest -> nomadClubRepository
                        .getActivityDetails(getActivityDetailsWithTokenRequest))
                .flatMap(this::authorizeWithoutMember);
    }

    /**
     * Passes an authorized response straight through. An unauthorized one goes to the base class's
     * authorizeWithoutMember, and each result of that then goes through authorizeWithNcToken, in
     * that order.
     */
    private <T extends BaseNetworkResponse> Observable<T> authorizeWithoutMember(T response) {
        if (response.unauthorized()) {
            return super.authorizeWithoutMember(response)
                    .flatMap(baseNetworkResponse -> authorizeWithNcToken(baseNetworkResponse));
        }

        return Observable.just(response);
    }

    /**
     * Three outcomes: a success carrying a member goes through authorizeAsMember; a failure, or a
     * success without a member, becomes a success built from the member saved locally when there
     * is one; otherwise the response is returned untouched.
     */
    private Observable<GetMemberWithTokenResponse> handleMemberResponse(GetMemberWithTokenResponse response) {
        if (response.isSuccess() && response.getMemberOptional().isPresent()) {
            return authorizeAsMember(response.getMemberOptional(), response);
        } else {
            Optional<Member> savedMemberOptional = memberRepository.getValue();
            if (savedMemberOptional.isPresent()) {
                // Fall back to the locally saved member when the request did not return one
                GetMemberWithTokenResponse successResponse = GetMemberWithTokenResponse.builder()
                        .setSuccess(true)
                        .setThrowable(response.getThrowable())
                        .setHasError(response.getHasError())
                        .setErrorDescription(response.getErrorDescription())
                        .setErrorCode(response.getErrorCode())
                        .setRequest(response.getRequest())
                        .setMemberOptional(savedMemberOptional)
                        .build();

                // The rebuilt response keeps the original's throwable, error flag, description,
                // code and request. A network failure with a saved member therefore reaches
                // callers with success true and its error fields still set, and this path skips
                // authorizeAsMember.
                return Observable.just(successResponse);
            } else {
                // With no saved member either, callers get the original failed or memberless
                // response.
                return Observable.just(response);
            }
        }
    }
}
