/*
 * Immutable request that passes a partner token, language and ncToken to its base class and
 * declares no fields of its own.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseTokenLocalizationRequest;

import lombok.NonNull;

@lombok.Value
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public final class GetMemberWithTokenRequest extends BaseTokenLocalizationRequest {

    /**
     * The constructor is package-private, so outside this package instances come from the
     * generated builder, which rejects null arguments.
     */
    @lombok.Builder
    GetMemberWithTokenRequest(@NonNull String partnerToken,
                              @NonNull String language,
                              @NonNull String ncToken) {
        super(partnerToken, language, ncToken);
    }
}
