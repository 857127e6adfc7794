/*
 * Contract for forwarding a booking by check-in ID, returning a string.
 */
package com.ixtatro.sdk.secret.interfaces;

public interface BookingHelper {

    String forwardBooking(String checkInId);
}
