/*
 * Immutable value pairing a last name with a booking reference, created through a Lombok builder
 * that rejects null for either field.
 */
package com.ixtatro.domain.core.pojo.parameters;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class MyUpgradeParameters {

    @NonNull
    String lastName;

    @NonNull
    String bookingReference;

    /**
     * Returns a new instance with both values replaced, leaving this one unchanged; a null
     * argument throws NullPointerException.
     */
    public MyUpgradeParameters withLastNameAndBookingReference(String lastName, String bookingReference) {
        return toBuilder()
                .lastName(lastName)
                .bookingReference(bookingReference)
                .build();
    }
}
