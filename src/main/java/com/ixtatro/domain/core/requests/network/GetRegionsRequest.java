/*
 * Immutable request that adds a defaultLanguage alongside the partner token and language held by
 * the base class, with all three required.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.NonNull;

@lombok.Value
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public final class GetRegionsRequest extends BaseLocalizationRequest {

    /**
     * Kept separately from language, and part of equality, so two requests that differ only here
     * are not equal.
     */
    @NonNull
    String defaultLanguage;

    @lombok.Builder
    GetRegionsRequest(@NonNull String partnerToken,
                      @NonNull String language,
                      @NonNull String defaultLanguage) {

        super(partnerToken, language);

        this.defaultLanguage = defaultLanguage;
    }
}
