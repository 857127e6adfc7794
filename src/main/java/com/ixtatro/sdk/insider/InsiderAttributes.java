/*
 * Immutable builder-built value carrying membership, tier, language and region; Lombok rejects a
 * null language or region when it is built.
 */
package com.ixtatro.sdk.insider;

import com.ixtatro.domain.core.types.TierLevel;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
public class InsiderAttributes {
    private String membershipNumber;

    private TierLevel tierLevel;

    @NonNull
    private String language;

    @NonNull
    private String region;
}
