/*
 * Abstract base for requests scoped to a region, stacking a region code on top of the partner
 * token and language; equality, hashCode and the string form include all three fields through the
 * superclass calls.
 */
package com.ixtatro.domain.core.requests.network.core;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PROTECTED, makeFinal = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class BaseRegionLocalizationRequest extends BaseLocalizationRequest {
    @NonNull
    String regionCode;

    protected BaseRegionLocalizationRequest(final String partnerToken, final String language, final String regionCode) {
        super(partnerToken, language);
        this.regionCode = regionCode;
    }
}
