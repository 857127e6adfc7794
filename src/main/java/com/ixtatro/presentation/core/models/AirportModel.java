/*
 * Immutable, serializable airport value created through a builder with set-prefixed setters;
 * building without iataCode, language or name throws NullPointerException.
 */
package com.ixtatro.presentation.core.models;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Builder(builderClassName = "AirportModelBuilder", setterPrefix = "set")
public final class AirportModel implements Serializable {

    private final @NonNull String iataCode;
    private final @NonNull String language;
    private final @NonNull String name;
    private final Long id;

}
