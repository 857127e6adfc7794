/*
 * Three room types, each holding a capitalised label that toString returns, so TWIN prints as
 * Twin; fromValue delegates parsing to EnumUtils.parseEnum.
 */
package com.ixtatro.domain.core.types;

import com.ixtatro.domain.utils.EnumUtils;

public enum RoomType {

    DOUBLE("Double"),

    SINGLE("Single"),

    TWIN("Twin");

    private final String label;

    public static RoomType fromValue(String value) {
        return EnumUtils.parseEnum(RoomType.class, value);
    }

    RoomType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
