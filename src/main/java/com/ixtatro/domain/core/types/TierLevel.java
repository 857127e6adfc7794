/*
 * Four tier levels, each holding a capitalised label that toString returns, so GOLD prints as
 * Gold; fromValue delegates parsing to EnumUtils.parseEnum.
 */
package com.ixtatro.domain.core.types;

import com.ixtatro.domain.utils.EnumUtils;

public enum TierLevel {

    BLUE("Blue"),

    SILVER("Silver"),

    GOLD("Gold"),

    DIAMOND("Diamond");

    private final String label;

    public static TierLevel fromValue(String value) {
        return EnumUtils.parseEnum(TierLevel.class, value);
    }

    TierLevel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
