/*
 * Trims timestamp strings for display, passing the placeholder "--:--" through and returning it
 * when a string is too short to cut.
 */
package com.ixtatro.presentation.utils.timetablemap;

public class TimeTableUtils {

    public static String truncateToDate(String value) {
        String result = value;
        if(!value.equals("--:--")) {
            try {
                // Keeps the first 10 characters; a 7-character string throws here and becomes
                // "--:--". A null value fails at equals, outside the try.
                result = value.substring(0, 10);
            } catch (Exception e) {result = "--:--";}
        }
        return  result;
    }

    public static String extractHourMinute(String value) {
        String result = value;
        if(!value.equals("--:--")) {
            try {
                // Takes the last 8 characters, then drops the last 3, so a string ending
                // "12:34:56" yields "12:34".
                result = value.substring(value.length()-8);
                result = result.substring(0, result.length()-3);
            } catch (Exception e) {result = "--:--";}
        }
        return  result;
    }

}
