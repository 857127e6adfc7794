/*
 * Abstract base pairing the partner token with an ncToken but no language, unlike the localized
 * token variant; equals and hashCode cover both tokens through the superclass call.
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
public abstract class BaseTokenRequest extends BasePartnerRequest {
    @NonNull
    String ncToken;

    protected BaseTokenRequest(final String partnerToken, final String ncToken) {
        super(partnerToken);
        this.ncToken = ncToken;
    }
}
