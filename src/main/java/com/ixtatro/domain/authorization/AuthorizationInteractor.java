/*
 * Runs password login, token login and logout as RxJava chains that build a request from combined
 * repository streams, switch to the io scheduler and call AuthorizationRepository. In both logins
 * the response then passes through authorize steps inherited from BaseAuthorizationInteractor,
 * ending in the private authorizeWithoutMember. Logout instead runs its authorize steps on the
 * request before sending it. That private method chooses by response: anonymous authorization when
 * unauthorized, touch ID authorization with the returned tokens when the server reported no
 * errors, otherwise nothing. Two small methods write or check the stored touch ID token.
 */
package com.ixtatro.domain.authorization;

import android.text.TextUtils;

import com.ixtatro.data.repositories.authorization.AuthorizationDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.nomadclub.MemberDataRepository;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository;
import com.ixtatro.data.repositories.tokens.MobileIdDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateNcTokenDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateTouchIdTokenDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.interactors.BaseAuthorizationInteractor;
import com.ixtatro.domain.core.mappers.AuthInfoToMemberMapper;
import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.requests.network.LoginRequest;
import com.ixtatro.domain.core.requests.network.LoginWithTokenRequest;
import com.ixtatro.domain.core.requests.network.LogoutRequest;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.responses.network.LogoutResponse;
import com.ixtatro.domain.core.responses.network.core.AuthInfoResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.tokens.MobileIdRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.crypto.Cipher;

public class AuthorizationInteractor extends BaseAuthorizationInteractor {

    /**
     * Typed as the domain interface; the constructor receives the data implementation.
     */
    private final AuthorizationRepository authorizationRepository;
    private final AuthInfoToMemberMapper authInfoToMemberMapper;
    /**
     * Its observed value becomes the channel ID in both login requests.
     */
    private final MobileIdRepository mobileIdRepository;

    public AuthorizationInteractor(InputFieldsValidator inputFieldsValidator,
                                   CurrentLanguageDataRepository languageRepository,
                                   TokensDataRepository tokensRepository,
                                   PrivateTouchIdTokenDataRepository touchIdTokenRepository,
                                   PrivateNcTokenDataRepository ncTokenRepository,
                                   MemberDataRepository memberRepository,
                                   MembershipNumberDataRepository membershipNumberRepository,
                                   AuthorizationDataRepository authorizationRepository,
                                   AuthInfoToMemberMapper authInfoToMemberMapper,
                                   MobileIdDataRepository mobileIdRepository) {
        // Seven dependencies go to BaseAuthorizationInteractor; the token, NC token, language and
        // touch ID repositories used below are inherited from it rather than held here.
        super(inputFieldsValidator, languageRepository, tokensRepository, touchIdTokenRepository,
                ncTokenRepository, memberRepository, membershipNumberRepository);
        this.authorizationRepository = authorizationRepository;
        this.authInfoToMemberMapper = authInfoToMemberMapper;
        this.mobileIdRepository = mobileIdRepository;
    }

    /**
     * The request is built first, so it carries the access and NC tokens from before local
     * authorization is cleared; only that one is sent, not another one for the cleared token.
     * Local state is then cleared and anonymous authorization set up before the repository logout
     * call gets the request.
     */
    public Observable<LogoutResponse> logout() {
        // The superclass authorizeWithoutMember is called directly, so this class's touch ID
        // branching never applies to logout. The cast fixes the method reference's functional type
        // so flatMap can resolve it.
        return Observable
                .combineLatest(tokensRepository.getAccessToken(), ncTokenRepository.observeChanges(), (partnerToken, ncToken) ->
                        LogoutRequest.builder()
                                .setPartnerToken(partnerToken)
                                .setNcToken(ncToken)
                                .build()
                ).take(1)
                .observeOn(Schedulers.io())
                .flatMap(super::authorizeWithoutMember)
                .flatMap(this::authorizeAnonymously)
                .flatMap((Function<LogoutRequest, Observable<LogoutResponse>>)
                        authorizationRepository::logout);
    }

    public Observable<LoginResponse> login(String membershipNumber, String password) {
        // The combined request stream goes through authorizeSource with the membership number
        // before the io switch. After the call, the response passes authorizeWithMembershipNumber,
        // then authorizeAsMember with the member mapped from its optional AuthInfo, then this
        // class's authorizeWithoutMember. Language is sent as the code of the saved language.
        return authorizeSource(membershipNumber, Observable
                .combineLatest(tokensRepository.getAccessToken(),
                        languageRepository.observeSavedLanguage().map(Language::getCode),
                        mobileIdRepository.observeChanges(),
                        (partnerToken, language, channelId) ->
                                LoginRequest.builder()
                                        .setPartnerToken(partnerToken)
                                        .setLanguage(language)
                                        .setMembershipNumber(membershipNumber)
                                        .setPassword(password)
                                        .setChannelId(channelId)
                                        .build()
                        ))
                .observeOn(Schedulers.io())
                .flatMap((Function<LoginRequest, Observable<LoginResponse>>) authorizationRepository::login)
                .flatMap(loginResponse -> authorizeWithMembershipNumber(membershipNumber, loginResponse))
                .flatMap(loginResponse -> authorizeAsMember(authInfoToMemberMapper.mapOptional(loginResponse.getAuthInfoOptional()),
                        loginResponse))
                .flatMap(this::authorizeWithoutMember);
    }

    /**
     * The lambda ignores its argument, so every item it is applied to becomes true, whatever
     * updateValue("") emits.
     */
    public Observable<Boolean> validateBlankInput() {
        return touchIdTokenRepository.updateValue("").map(error -> true);
    }

    public Observable<Boolean> validateNonEmptyInput() {
        // Emits once per stored token value: true when it is non-empty, and false for an empty or
        // null token, since TextUtils.isEmpty treats null as empty.
        return touchIdTokenRepository.observeValue()
                .map(TextUtils::isEmpty)
                .map(isEmpty -> !isEmpty);
    }

    /**
     * The stored touch ID token is read through the given cipher before it goes into the request,
     * once: the token that the login then stores again sends no other request.
     * Unlike password login, the membership number step is skipped here.
     */
    public Observable<LoginWithTokenResponse> loginWithToken(Cipher ecbCipher) {
        // Unlike login, the request stream is not wrapped in authorizeSource. The response goes to
        // authorizeAsMember with the member mapped from its optional AuthInfo, then to the private
        // authorizeWithoutMember.
        return Observable
                .combineLatest(tokensRepository.getAccessToken(),
                        languageRepository.observeSavedLanguage().map(Language::getCode),
                        touchIdTokenRepository.getTokenWithCipher(ecbCipher),
                        mobileIdRepository.observeChanges(),
                        (partnerToken, language, touchIdToken, channelId) ->
                                LoginWithTokenRequest.builder()
                                        .setPartnerToken(partnerToken)
                                        .setLanguage(language)
                                        .setTouchIdToken(touchIdToken)
                                        .setChannelId(channelId)
                                        .build()
                ).take(1)
                .observeOn(Schedulers.io())
                .flatMap((Function<LoginWithTokenRequest, Observable<LoginWithTokenResponse>>)
                        authorizationRepository::loginWithToken)
                .flatMap(response -> authorizeAsMember(authInfoToMemberMapper.mapOptional(response.getAuthInfoOptional()), response))
                .flatMap(this::authorizeWithoutMember);
    }

    /**
     * Generic over AuthInfoResponse so each login chain keeps its own response type.
     * unauthorized() is tested before noErrorsFromServer(), so it wins if both hold.
     */
    private <T extends AuthInfoResponse> Observable<T> authorizeWithoutMember(T source) {
        if (source.unauthorized()) {
            // The superclass step runs first, and anonymous authorization follows on the response
            // it emits.
            return super.authorizeWithoutMember(source).flatMap(this::authorizeAnonymously);
        } else if (source.noErrorsFromServer()) {
            Optional<AuthInfo> authInfo = source.getAuthInfoOptional();

            // When the response has no AuthInfo, both tokens fall back to empty strings and
            // authorizeWithTouchId still runs.
            String touchIdToken = authInfo.isPresent() ? authInfo.getOrThrow().getTouchIdToken() : "";
            String ncToken = authInfo.isPresent() ? authInfo.getOrThrow().getNcToken() : "";

            return authorizeWithTouchId(touchIdToken, ncToken, source);
        } else {
            // Any other response, such as one reporting server errors, is passed on untouched.
            return Observable.just(source);
        }
    }

}
