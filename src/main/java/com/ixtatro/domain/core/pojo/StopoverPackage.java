package com.ixtatro.domain.core.pojo;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;

/**
 * A domain object that holds information about a stopover package.
 */
@Value
@Builder
public class StopoverPackage implements Serializable {
    /**
     * Primitive, so it defaults to 0 when the builder never sets it.
     */
    long id;
    /**
     * No getter is generated, but the builder still rejects null.
     */
    @Getter(AccessLevel.NONE) @NonNull String language;
    @NonNull String name;
    @NonNull String iataCode;
    @Getter(AccessLevel.NONE) @NonNull List<Promotion> promotions;
}
