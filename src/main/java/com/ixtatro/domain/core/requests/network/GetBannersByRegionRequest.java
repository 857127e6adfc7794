/*
 * Immutable request carrying a partner token, a language and a region code, all handed unchanged
 * to the region-localization base class, which also supplies equality and toString content.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseRegionLocalizationRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetBannersByRegionRequest extends BaseRegionLocalizationRequest{

    /**
     * Package-private, so other packages go through the generated builder, where any null argument
     * throws.
     */
    @Builder
    GetBannersByRegionRequest(@NonNull String partnerToken,
                              @NonNull String language,
                              @NonNull String regionCode) {
        super(partnerToken, language, regionCode);
    }
}
