/*
 * Immutable request that pairs the base class's partner token and language with a stopover package
 * and a booking reference. Equality and toString also cover the inherited fields.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CheckBookingReferenceRequest extends BaseLocalizationRequest {

    @NonNull
    StopoverPackage stopoverPackage;

    @NonNull
    String bookingReference;

    /**
     * The generated builder goes through this constructor, so a null in any of the four arguments
     * fails with a NullPointerException before any field is set.
     */
    @Builder
    CheckBookingReferenceRequest(@NonNull String partnerToken, @NonNull String language,
                                 @NonNull StopoverPackage stopoverPackage,
                                 @NonNull String bookingReference) {
        super(partnerToken, language);

        this.stopoverPackage = stopoverPackage;
        this.bookingReference = bookingReference;
    }
}
