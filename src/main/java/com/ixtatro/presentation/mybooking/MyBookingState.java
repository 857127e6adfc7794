/*
 * Immutable, serializable pair of surname and booking reference, built with the Lombok builder and
 * shown through update.
 */
package com.ixtatro.presentation.mybooking;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class MyBookingState implements Serializable {
    String lastName;
    String bookingReference;
}
