/*
 * Root of the request hierarchy, holding the partner token that every subclass passes up through
 * its constructor.
 */
package com.ixtatro.domain.core.requests.network.core;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PROTECTED, makeFinal = true)
public abstract class BasePartnerRequest {
    @NonNull
    String partnerToken;

    /**
     * Lombok's parameter check throws NullPointerException when the token is null.
     */
    protected BasePartnerRequest(@NonNull final String partnerToken) {
        this.partnerToken = partnerToken;
    }
}
