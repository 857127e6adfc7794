/*
 * Each implementation configures an EditText for one kind of input, and the interface holds one
 * shared instance of each helper as constants. Callers pick a constant and call applyTo. Being
 * Serializable lets a helper be stored in a Bundle.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.widget.EditText;

import java.io.Serializable;

/**
 * Используется для настройки EditText для ввода тех или иных данных
 */
public interface InputFilterHelper extends Serializable {
    /**
     * Interface fields are implicitly public static final, so each constant is a single instance
     * shared by every caller. The helpers shown have no fields to share.
     */
    FirstNameInputFilterHelper firstNameHelper = new FirstNameInputFilterHelper();
    LastNameInputFilterHelper lastNameHelper = new LastNameInputFilterHelper();
    MembershipNumberInputFilterHelper membershipNumberHelper = new MembershipNumberInputFilterHelper();
    BookingReferenceInputFilterHelper bookingReferenceHelper = new BookingReferenceInputFilterHelper();
    TicketNumberInputFilterHelper ticketNumberHelper = new TicketNumberInputFilterHelper();
    FlightNumberInputFilterHelper flightNumberHelper = new FlightNumberInputFilterHelper();
    FlightNumberWithPrefixFilterHelper flightNumberWithPrefixHelper = new FlightNumberWithPrefixFilterHelper();
    PasswordInputFilterHelper passwordHelper = new PasswordInputFilterHelper();
    EmailInputFilterHelper emailHelper = new EmailInputFilterHelper();

    /**
     * Replaces the EditText's input type and its whole filter array, discarding any filters set
     * earlier.
     */
    void applyTo(EditText editText);
}
