/*
 * Holds seven immutable, required strings, built with "set"-prefixed builder methods; build()
 * throws NullPointerException when any field is null.
 */
package com.ixtatro.domain.core.pojo.parameters;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true, setterPrefix = "set")
public class MyBookingParametersFinal {
    @NonNull
    private String lastName;
    @NonNull
    private String bookingReference;
    @NonNull
    private String language;
    @NonNull
    private String regionCode;
    @NonNull
    private String agentId;
    @NonNull
    private String appVersion;
    @NonNull
    private String partnerToken;
}
