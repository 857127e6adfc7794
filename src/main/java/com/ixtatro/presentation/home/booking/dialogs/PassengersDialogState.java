package com.ixtatro.presentation.home.booking.dialogs;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable; change a field through toBuilder() instead of mutating it.
 */
@Builder(toBuilder = true)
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

    boolean isEconomySelected;
    boolean isBusinessSelected;

    String error;
}
