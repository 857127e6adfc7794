/*
 * Immutable passenger name pair; build() throws NullPointerException if either name is null or was
 * never set.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "StopoverPassengerBuilder")
public class StopoverPassenger {

    public static final StopoverPassenger EMPTY;

    @NonNull
    private final String firstName;

    @NonNull
    private final String lastName;

    static {
        // Empty strings rather than nulls, so the non-null checks pass for the shared blank
        // instance.
        StopoverPassengerBuilder builder = StopoverPassenger.builder();
        builder.firstName("");
        builder.lastName("");
        EMPTY = builder.build();
    }

}
