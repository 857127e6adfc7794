/*
 * Replaces a null string with the empty string.
 */
package com.ixtatro.domain.utils;

public final class TextUtils {

    public static String nullToEmpty(String string) {
        return (string == null ? "" : string);
    }

}
