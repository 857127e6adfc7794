/*
 * Names the three kinds of identifier a check-in lookup may use.
 */
package com.ixtatro.domain.core.types;

public enum CheckInParameterType {
    BOOKING_REFERENCE,
    MEMBERSHIP_NUMBER,
    TICKET_NUMBER
}
