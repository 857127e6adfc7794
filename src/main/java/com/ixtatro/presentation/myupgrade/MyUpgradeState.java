/*
 * Immutable last name and booking reference for the form; Lombok's builder names its setters
 * setLastName and setBookingReference.
 */
package com.ixtatro.presentation.myupgrade;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class MyUpgradeState implements Serializable {

    String lastName;
    String bookingReference;

}
