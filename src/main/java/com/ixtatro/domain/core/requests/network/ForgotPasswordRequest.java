/*
 * Immutable request that carries a membership number together with the inherited partner token and
 * language.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ForgotPasswordRequest extends BaseLocalizationRequest {

    @NonNull
    String membershipNumber;

    /**
     * The builder calls this constructor, and a null membership number, token or language throws a
     * NullPointerException.
     */
    @Builder
    ForgotPasswordRequest(@NonNull String partnerToken, @NonNull String language,
                          @NonNull String membershipNumber) {
        super(partnerToken, language);
        this.membershipNumber = membershipNumber;
    }
}
