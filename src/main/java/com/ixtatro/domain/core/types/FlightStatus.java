/*
 * Five flight states, each holding a lowercase label that toString returns, so ON_TIME prints as
 * ontime. fromValue hands conversion from text to EnumUtils.parseEnum.
 */
package com.ixtatro.domain.core.types;

import com.ixtatro.domain.utils.EnumUtils;

public enum FlightStatus {

    DEPARTED("departed"),

    ON_TIME("ontime"),

    CANCELLED("cancelled"),

    ARRIVED("arrived"),

    DELAYED("delayed");

    private final String label;

    FlightStatus(String label) {
        this.label = label;
    }

    public static FlightStatus fromValue(String value) {
        return EnumUtils.parseEnum(FlightStatus.class, value);
    }

    @Override
    public String toString() {
        return label;
    }
}
