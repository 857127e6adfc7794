/*
 * Looks up an enum constant by its text, ignoring case.
 */
package com.ixtatro.domain.utils;

public class EnumUtils {

    /**
     * Compares against each constant's toString rather than name(), so "north" matches NORTH.
     * Returns null for null input or when no constant matches.
     */
    public static <T extends Enum<T>> T parseEnum(Class<T> enumClass, String string) {
        if (string == null) {
            return null;
        }

        for (T enumValue : enumClass.getEnumConstants()) {
            if (enumValue.toString().equalsIgnoreCase(string)) {
                return enumValue;
            }
        }

        return null;
    }
}
