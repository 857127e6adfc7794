/*
 * Immutable, serializable snapshot of the passengers dialog: the passenger counts per type with
 * their plus/minus enabled flags, the cabin class selection and an error text, changed by copying
 * through toBuilder with set-prefixed builder methods.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Builder(toBuilder = true, setterPrefix = "set")
@Value
class PassengersDialogState implements Serializable {

    int adultsNumber;
    boolean adultsPlusEnabled;
    boolean adultsMinusEnabled;

    int childrenNumber;
    boolean childrenPlusEnabled;
    boolean childrenMinusEnabled;

    int infantsNumber;
    boolean infantsPlusEnabled;
    boolean infantsMinusEnabled;

    boolean economySelected;
    boolean businessSelected;

    String error;
}
