/*
 * Two banner kinds, each holding a display label that toString returns; fromValue hands the
 * text-to-constant conversion to EnumUtils.parseEnum.
 */
package com.ixtatro.domain.core.types;

import com.ixtatro.domain.utils.EnumUtils;

public enum BannerType {

    BEST_FARE("BestFare"),

    AD("Ad");

    private final String label;

    public static BannerType fromValue(String value) {
        return EnumUtils.parseEnum(BannerType.class, value);
    }

    BannerType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
