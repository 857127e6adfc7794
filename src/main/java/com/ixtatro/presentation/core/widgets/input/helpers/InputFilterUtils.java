/*
 * formatTicketNumber first runs its input through filterTicketNumber, so text that already has a
 * hyphen does not get a second one: "123-4567890123" and "1234567890123" both give
 * "123-4567890123".
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

/**
 * Converts a ticket number between the form typed through TicketNumberInputFilter, "123-4567890123",
 * and the stored form of 13 digits.
 */
public class InputFilterUtils {

    private InputFilterUtils() {
    }

    /**
     * Drops the hyphen the input filter inserts: "123-4567890123" becomes "1234567890123".
     */
    public static String filterTicketNumber(String ticketNumber) {
        // Every hyphen is removed, not just the one after the third digit; null is returned as
        // null.
        return ticketNumber == null ? null : ticketNumber.replace("-", "");
    }

    /**
     * Puts the hyphen back after the first three digits, so a stored number fits the input
     * filter again. Three digits or fewer are returned as they are.
     */
    public static String formatTicketNumber(String ticketNumber) {
        String digits = filterTicketNumber(ticketNumber);
        // Example: "12" stays "12", while "1234" becomes "123-4".
        if (digits == null || digits.length() <= 3) {
            return digits;
        }
        return digits.substring(0, 3) + "-" + digits.substring(3);
    }
}
