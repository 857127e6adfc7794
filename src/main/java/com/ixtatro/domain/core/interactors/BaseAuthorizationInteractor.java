/*
 * Base for authorization interactors. It holds the validator and the repositories, and each helper
 * writes one or two stored values and then emits a caller-supplied nextToken in place of the
 * repository's result, so subclasses can chain the steps. authorizeAnonymously and
 * authorizeWithoutMember are shortcuts that write empty values through the more general helpers.
 * authorizeSource runs a membership validation before subscribing to the caller's observable.
 */
package com.ixtatro.domain.core.interactors;

import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.nomadclub.MemberRepository;
import com.ixtatro.domain.settings.MembershipNumberRepository;
import com.ixtatro.domain.tokens.PrivateNcTokenRepository;
import com.ixtatro.domain.tokens.PrivateTouchIdTokenRepository;
import com.ixtatro.domain.tokens.TokensRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class BaseAuthorizationInteractor {

    protected final InputFieldsValidator validator;
    protected final CurrentLanguageRepository languageRepository;
    protected final TokensRepository tokensRepository;
    protected final PrivateTouchIdTokenRepository touchIdTokenRepository;
    protected final PrivateNcTokenRepository ncTokenRepository;
    protected final MemberRepository memberRepository;
    protected final MembershipNumberRepository membershipNumberRepository;

    protected BaseAuthorizationInteractor(
            InputFieldsValidator validator,
            CurrentLanguageRepository languageRepository,
            TokensRepository tokensRepository,
            PrivateTouchIdTokenRepository touchIdTokenRepository,
            PrivateNcTokenRepository ncTokenRepository,
            MemberRepository memberRepository,
            MembershipNumberRepository membershipNumberRepository) {
        this.validator = validator;
        this.languageRepository = languageRepository;
        this.tokensRepository = tokensRepository;
        this.touchIdTokenRepository = touchIdTokenRepository;
        this.ncTokenRepository = ncTokenRepository;
        this.memberRepository = memberRepository;
        this.membershipNumberRepository = membershipNumberRepository;
    }

    protected <T> Observable<T> authorizeAnonymously(T nextToken) {
        // Both the touch ID and the value stored through ncTokenRepository are written as empty
        // strings.
        return authorizeWithTouchId("", "", nextToken);
    }

    protected <T> Observable<T> authorizeWithoutMember(T nextToken) {
        return authorizeAsMember(Optional.empty(), nextToken);
    }

    protected <T> Observable<T> authorizeWithNcToken(T nextToken) {
        // Writes an empty string and emits nextToken once for each item that updateValue emits.
        return ncTokenRepository.updateValue(
                ""
        ).map(
                ignored -> nextToken
        );
    }

    protected <T> Observable<T> authorizeAsMember(Optional<Member> member, T nextToken) {
        // An empty Optional, as passed by authorizeWithoutMember, is stored like any other member
        // value.
        return memberRepository.updateValue(
                member
        ).map(
                ignored -> nextToken
        );
    }

    /**
     * The touch ID is saved first, and the security-code save starts only after that update emits.
     * If the first update emits several items, flatMap runs the second save for each of them.
     */
    protected <T> Observable<T> authorizeWithTouchId(String touchId, String securityCode, T nextToken) {
        // The security code is stored through ncTokenRepository, not a separate store; the two
        // saves are joined with flatMap.
        return touchIdTokenRepository.updateValue(
                touchId
        ).flatMap(
                ignored -> ncTokenRepository.updateValue(securityCode)
        ).map(
                ignored -> nextToken
        );
    }

    protected <T> Observable<T> authorizeWithMembershipNumber(String membershipNumber, T nextToken) {
        return membershipNumberRepository.updateValue(
                membershipNumber
        ).map(
                ignored -> nextToken
        );
    }

    protected <T> Observable<T> authorizeSource(String source, Observable<T> observable) {
        // The validation result is ignored. The caller's observable is subscribed for each
        // validation emission, and a validation error propagates without it ever being subscribed.
        return validator.validateMembership(source).flatMap(isValid -> observable);
    }
}
