/*
 * Immutable request holding a partner token, a language and an ncToken, all forwarded unchanged to
 * the token-localization base class; equality and toString include the base fields.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseTokenLocalizationRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetActivityDetailsWithTokenRequest extends BaseTokenLocalizationRequest {
    /**
     * Package-private, so other packages use the generated builder; a null argument throws
     * NullPointerException.
     */
    @Builder
    GetActivityDetailsWithTokenRequest(@NonNull String partnerToken,
                                       @NonNull String language,
                                       @NonNull String ncToken) {
        super(partnerToken, language, ncToken);
    }
}
