/*
 * Abstract request base that adds a required language to the inherited partner token; because
 * equals, hashCode and toString call the superclass, two requests match only when both values
 * match.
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
public abstract class BaseLocalizationRequest extends BasePartnerRequest {
    @NonNull
    String language;

    protected BaseLocalizationRequest(final String partnerToken, final String language) {
        super(partnerToken);
        this.language = language;
    }
}
