/*
 * Immutable request that identifies a booking by passenger last name and booking reference, with
 * partner token and language kept by BaseLocalizationRequest. It is built only through newBuilder.
 * A null for any of the four values throws NullPointerException, and equals and toString cover the
 * superclass fields too.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CheckAvailabilityRequest extends BaseLocalizationRequest {

    @NonNull
    String lastName;

    @NonNull
    String bookingReference;

    @Builder(builderClassName = "CheckAvailabilityRequestBuilder", builderMethodName = "newBuilder", setterPrefix = "set")
    CheckAvailabilityRequest(@NonNull String partnerToken, @NonNull String language,
                             @NonNull String lastName, @NonNull String bookingReference) {
        super(partnerToken, language);
        this.lastName = lastName;
        this.bookingReference = bookingReference;
    }
}
