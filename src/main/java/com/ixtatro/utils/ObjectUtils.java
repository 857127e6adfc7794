package com.ixtatro.utils;

import android.text.Editable;

import java.math.BigDecimal;

public class ObjectUtils {
    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * <ul>
     *   <li>{@code true} if {@code a} and {@code b} are both null.
     *   <li>{@code true} if {@code a} and {@code b} are both non-null and they are equal according
     *       to {@link Object#equals(Object)}.
     *   <li>{@code false} otherwise.
     * </ul>
     */
    public static boolean areEqual(Object a, Object b) {
        // The identity check covers two nulls; otherwise a's equals decides, so an asymmetric
        // equals can make argument order matter.
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Determines whether {@code a} is non-null and equal to {@code b} according to
     * {@link Object#equals(Object)}.
     *
     * @param a any object
     * @param b any object
     * @return {@code true} if and only if {@code a} is non-null and equals {@code b}
     */
    public static boolean areNonNullEqual(Object a, Object b) {
        // Unlike areEqual, two nulls give false here.
        return (a != null) && a.equals(b);
    }

    public static boolean isTrue(Boolean bool) {
        // Unboxing happens only after the null check, so null gives false.
        return bool != null && bool;
    }

    public static boolean isFalseOrNull(Boolean bool) {
        return bool == null || !bool;
    }

    public static long longOrZero(Long l) {
        return (l == null) ? 0 : l;
    }

    public static String trimOrNull(String s) {
        return (s == null) ? null : s.trim();
    }

    public static int intOrZero(Integer i) {
        return (i == null) ? 0 : i;
    }

    public static BigDecimal decimalOrZero(BigDecimal decimal) {
        return (decimal == null) ? BigDecimal.ZERO : decimal;
    }

    public static String editableToTrimmedString(Editable editable) {
        // Null yields an empty string, never null.
        return (editable == null ? "" : editable.toString().trim());
    }

    /**
     * Whitespace-only strings count as non-empty.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
