/*
 * Holds an immutable last name and booking reference, created through a "set"-prefixed builder
 * that rejects null for either value.
 */
package com.ixtatro.domain.core.pojo.parameters;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true, setterPrefix = "set")
public class MyBookingParameters {
    @NonNull
    String lastName;
    @NonNull
    String bookingReference;

    // Copy with both the last name and the booking reference replaced
    public MyBookingParameters withLastNameAndBookingReference(String lastName, String bookingReference) {
        MyBookingParametersBuilder builder = toBuilder();
        builder.setLastName(lastName);
        builder.setBookingReference(bookingReference);
        // build() throws NullPointerException if either argument is null, and the original object
        // stays unchanged.
        return builder.build();
    }
}
