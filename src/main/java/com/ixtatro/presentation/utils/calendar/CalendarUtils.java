/*
 * Rotates weekday arrays so they start at a given Calendar weekday constant. Both public methods
 * use indexOf to find the start position in the index array, then rotate left by that amount with
 * rotateArray. For Monday they return the input array itself, neither rotated nor copied.
 */
package com.ixtatro.presentation.utils.calendar;

import java.util.Calendar;

public class CalendarUtils {
    /**
     * Linear search that returns the position, or weekdayOrder.length when the value is absent.
     * With the Monday-first order, Sunday gives 6.
     */
    static int indexOf(int firstDayOfWeek, int[] weekdayOrder) {
        int index = 0;
        while (index < weekdayOrder.length && weekdayOrder[index] != firstDayOfWeek) {
            index++;
        }
        return index;
    }

    public static int[] rotateIndexes(int firstDayOfWeek, int[] weekdaysIndexes) {
        if (firstDayOfWeek == Calendar.MONDAY) return weekdaysIndexes;

        int startIndex = indexOf(firstDayOfWeek, weekdaysIndexes);
        int[] rotatedIndexes = new int[weekdaysIndexes.length];
        rotateArray(weekdaysIndexes, rotatedIndexes, startIndex, rotatedIndexes.length);
        return rotatedIndexes;
    }

    public static String[] rotateNames(int firstDayOfWeek, int[] weekdaysIndexes, String[] weekdaysShortNames) {
        if (firstDayOfWeek == Calendar.MONDAY) return weekdaysShortNames;

        int startIndex = indexOf(firstDayOfWeek, weekdaysIndexes);
        String[] rotatedNames = new String[weekdaysShortNames.length];
        rotateArray(weekdaysShortNames, rotatedNames, startIndex, rotatedNames.length);
        return rotatedNames;
    }

    /**
     * Left rotation: with pivot 6 and length 7, element 6 moves to slot 0 and elements 0..5 follow
     * it, so Sunday leads. A pivot equal to length, which is the not-found case, yields an
     * unchanged copy.
     */
    private static <T> T rotateArray(T array, T destination, int pivot, int length) {
        int rightLength = length - pivot;
        System.arraycopy(array, pivot, destination, 0, rightLength);
        System.arraycopy(array, 0, destination, rightLength, pivot);
        return destination;
    }
}
