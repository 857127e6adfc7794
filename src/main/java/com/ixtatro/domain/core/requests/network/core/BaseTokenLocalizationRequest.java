/*
 * Abstract base for localized requests that also carry an ncToken alongside the partner token and
 * language; fields are protected and final, so subclasses read them directly and no setters are
 * generated.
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
public abstract class BaseTokenLocalizationRequest extends BaseLocalizationRequest {
    @NonNull
    String ncToken;

    protected BaseTokenLocalizationRequest(final String partnerToken, final String language, final String ncToken) {
        super(partnerToken, language);
        this.ncToken = ncToken;
    }
}
