/*
 * Builds check-in forms in which every kind's value starts as #, fills in a last name and one
 * value for the chosen kind, then checks the errors from validate and the outcome of checkIn.
 * Errors are listed last name first, then the value. The interactor's first constructor argument
 * is null here.
 */
package com.ixtatro.domain.checkin;

import static com.ixtatro.domain.core.validation.ValidationError.INVALID_BOOKING_REFERENCE;
import static com.ixtatro.domain.core.validation.ValidationError.INVALID_LAST_NAME;
import static com.ixtatro.domain.core.validation.ValidationError.INVALID_MEMBERSHIP_NUMBER;
import static com.ixtatro.domain.core.validation.ValidationError.INVALID_TICKET_NUMBER;
import static org.junit.Assert.assertEquals;

import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.types.CheckInParameterType;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.core.validation.ValidationException;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The check-in rules of InputFieldsValidator: a Latin last name and the value of the chosen kind. */
public class CheckInInteractorTest {

    private final CheckInInteractor interactor = new CheckInInteractor(null, new InputFieldsValidator());

    private static CheckInParameters form(CheckInParameterType type, String lastName, String value) {
        // The other kinds' fields stay at #, so an empty error list for a valid value shows those
        // fields are not checked.
        return CheckInParameters.builder().setParameterType(type).setLastName("").setBookingReference("#")
                .setMembershipNumber("#").setTicketNumber("#").build().withValue(lastName, value);
    }

    private List<ValidationError> errors(CheckInParameterType type, String lastName, String value) {
        return interactor.validate(form(type, lastName, value)).blockingFirst();
    }

    @Test
    public void eachKindChecksTheLastNameAndOnlyItsOwnValue() {
        assertEquals(Collections.emptyList(), errors(CheckInParameterType.BOOKING_REFERENCE, "Ivanov", "KC7Q2P"));
        // An empty last name and a five-character reference each give their error, last name
        // first.
        assertEquals(Arrays.asList(INVALID_LAST_NAME, INVALID_BOOKING_REFERENCE), errors(CheckInParameterType.BOOKING_REFERENCE, "", "KC7Q2"));
        assertEquals(Collections.emptyList(), errors(CheckInParameterType.TICKET_NUMBER, "Anna-Maria", "4651234567890"));
        // 12 and 14 digits, a hyphen or an empty string each fail; only the 13 digits of
        // 4651234567890 pass.
        for (String ticket : new String[]{"465123456789", "46512345678901", "465-123456789", ""}) {
            // The ticket is the failure message, so the failing input names itself.
            assertEquals(ticket, Collections.singletonList(INVALID_TICKET_NUMBER), errors(CheckInParameterType.TICKET_NUMBER, "IVANOV", ticket));
        }
        assertEquals(Collections.emptyList(), errors(CheckInParameterType.MEMBERSHIP_NUMBER, "Sultanova", "100200300"));
        // A digit in the last name and an 8-digit number both fail; 9 digits pass and, in the next
        // line, 10 fail.
        assertEquals(Arrays.asList(INVALID_LAST_NAME, INVALID_MEMBERSHIP_NUMBER), errors(CheckInParameterType.MEMBERSHIP_NUMBER, "Sultanova1", "10020030"));
        assertEquals(Collections.singletonList(INVALID_MEMBERSHIP_NUMBER), errors(CheckInParameterType.MEMBERSHIP_NUMBER, "Sultanova", "1002003001"));
    }

    @Test
    public void checkInPassesAValidFormOnAndFailsWithTheErrors() {
        CheckInParameters valid = form(CheckInParameterType.MEMBERSHIP_NUMBER, "SMITH", "100200301");
        // A valid form comes back unchanged.
        assertEquals(valid, interactor.checkIn(valid).blockingFirst());
        // test() collects the failure instead of throwing it; an apostrophe in the last name fails
        // even though the ticket is valid.
        Throwable error = interactor.checkIn(form(CheckInParameterType.TICKET_NUMBER, "O'Neil", "4651234567890")).test().errors().get(0);
        assertEquals(Collections.singletonList(INVALID_LAST_NAME), ((ValidationException) error).getErrors());
    }
}
