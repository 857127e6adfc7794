/*
 * One entry in an order's passenger list, built through the Lombok builder.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public final class StopoverOrderPassengerDto {

    @SerializedName("FirstName") private final String firstName;
    @SerializedName("LastName") private final String lastName;
    /**
     * Typed as Object, so the JSON shape follows the runtime type of whatever value the builder
     * receives.
     */
    @SerializedName("Promotion") private final Object promotion;
}
