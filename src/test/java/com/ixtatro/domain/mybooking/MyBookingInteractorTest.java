/*
 * Checks the last-name and booking-reference rules that my booking and my upgrade share. The
 * validate methods return the list of errors, last name first; the submit methods emit valid
 * parameters unchanged or fail with a ValidationException holding those errors. The other
 * dependencies of both interactors are null here.
 */
package com.ixtatro.domain.mybooking;

import static com.ixtatro.domain.core.validation.ValidationError.INVALID_BOOKING_REFERENCE;
import static com.ixtatro.domain.core.validation.ValidationError.INVALID_LAST_NAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationException;
import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The surname and booking reference rules of my booking and my upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingInteractorTest {

    private final MyBookingInteractor myBooking = new MyBookingInteractor(null, new InputFieldsValidator());
    private final MyUpgradeInteractor myUpgrade = new MyUpgradeInteractor(null, null, null, new InputFieldsValidator());

    private static MyBookingParameters booking(String lastName, String reference) {
        return MyBookingParameters.builder().setLastName(lastName).setBookingReference(reference).build();
    }

    @Test
    public void surnameIsLatinAndReferenceSixLettersOrDigits() {
        // A hyphen, a space and lowercase letters all pass: Anna-Maria Ivanova and kc7q2p are both
        // valid.
        assertEquals(Collections.emptyList(), myBooking.validateMyBooking(booking("Anna-Maria Ivanova", "kc7q2p")).blockingFirst());
        // An apostrophe fails the last name, and five characters fail the reference.
        assertEquals(Arrays.asList(INVALID_LAST_NAME, INVALID_BOOKING_REFERENCE),
                myBooking.validateMyBooking(booking("O'Neil", "KC7Q2")).blockingFirst());
        // Cyrillic letters fail the last name, and a hyphen fails the reference even though it is
        // six characters long.
        assertEquals(Arrays.asList(INVALID_LAST_NAME, INVALID_BOOKING_REFERENCE),
                myBooking.validateMyBooking(booking("Иванов", "KC-7Q2")).blockingFirst());
        // Seven characters are too many for a reference.
        assertEquals(Collections.singletonList(INVALID_BOOKING_REFERENCE),
                myBooking.validateMyBooking(booking("IVANOV", "KC7Q2PX")).blockingFirst());
    }

    @Test
    public void submitPassesValidParametersAndFailsWithTheErrors() {
        MyBookingParameters valid = booking("IVANOV", "KC7Q2P");
        assertEquals(valid, myBooking.submitMyBooking(valid).blockingFirst());
        // test() collects the failure instead of throwing it, so errors().get(0) is the
        // ValidationException itself, not wrapped.
        Throwable error = myBooking.submitMyBooking(booking("", "KC7Q2P")).test().errors().get(0);
        assertEquals(Collections.singletonList(INVALID_LAST_NAME), ((ValidationException) error).getErrors());
        // KC7Q2 is five characters, so my upgrade fails on the reference alone.
        MyUpgradeParameters upgrade = MyUpgradeParameters.builder().lastName("PETROVA").bookingReference("KC7Q2").build();
        error = myUpgrade.submitMyUpgrade(upgrade).test().errors().get(0);
        assertEquals(Collections.singletonList(INVALID_BOOKING_REFERENCE), ((ValidationException) error).getErrors());
        // toBuilder keeps PETROVA and swaps in a six-character reference, which passes.
        assertTrue(myUpgrade.validateMyUpgrade(upgrade.toBuilder().bookingReference("KC7Q2P").build()).blockingFirst().isEmpty());
    }
}
