/*
 * Immutable, serializable value pairing a required action type with a data string that may be
 * null. Lombok generates the builder, equality and toString over both fields, and building without
 * actionId throws NullPointerException.
 */
package com.ixtatro.domain.core.types;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
public final class NavigationAction implements Serializable {
    @Getter @NonNull private final Type actionId;
    private final String data;

    public enum Type {
        OPEN_MY_UPGRADE,
        OPEN_MY_BOOKING,
        OPEN_CHECK_IN
    }
}
