/*
 * Concrete localized request carrying only the partner token and language.
 */
package com.ixtatro.domain.core.requests.network.core;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class LocationRequest extends BaseLocalizationRequest {
    /**
     * The constructor is package-private, so code in other packages creates instances through
     * LocationRequestBuilder; a null argument throws NullPointerException.
     */
    @Builder(builderClassName = "LocationRequestBuilder")
    LocationRequest(@NonNull final String partnerToken, @NonNull final String language) {
        super(partnerToken, language);
    }
}
