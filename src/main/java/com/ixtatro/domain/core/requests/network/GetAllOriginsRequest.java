/*
 * Immutable localized request that adds two flags, includeInterline and includeCodeShare, to the
 * partner token and language kept by the base class; instances come from the Lombok builder.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetAllOriginsRequest extends BaseLocalizationRequest {

    @Getter
    boolean includeInterline;

    @Getter
    boolean includeCodeShare;

    /**
     * Both flags are primitives, so a builder call that omits one leaves it false; only the two
     * strings are null-checked.
     */
    @Builder
    GetAllOriginsRequest(@NonNull String partnerToken,
                         @NonNull String language,
                         boolean includeInterline,
                         boolean includeCodeShare) {
        super(partnerToken, language);
        this.includeInterline = includeInterline;
        this.includeCodeShare = includeCodeShare;
    }
}
