/*
 * Immutable request carrying only the partner token and language, both handed to the base class
 * and required non-null by the builder.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.NonNull;

@lombok.Value
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public final class GetPackagesRequest extends BaseLocalizationRequest {

    @lombok.Builder
    GetPackagesRequest(@NonNull String partnerToken,
                       @NonNull String language) {

        super(partnerToken, language);
    }
}
