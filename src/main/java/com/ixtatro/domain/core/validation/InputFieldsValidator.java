/*
 * Checks user-entered form fields against fixed formats and reports each failure as a
 * ValidationError. Private check methods return either an empty list or a one-error list, using a
 * whole-string regex match or a digit-length test, and collect methods concatenate them in a fixed
 * field order. Each public ...Errors method wraps a collect method in a lazy Observable that emits
 * the list. Each validate... method instead emits true or fails with a ValidationException holding
 * the list. The class holds only static constant patterns and no instance state.
 */
package com.ixtatro.domain.core.validation;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.ixtatro.domain.core.validation.ValidationError.*;

public class InputFieldsValidator {

    private static final String EMAIL_ADDRESS_PATTERN = "([^@\\s]+)@([^@\\s]+)\\.([^@\\s]+)";
    private static final String IATA_LATIN_ALPHA_CODE_PATTERN = "[a-zA-Z]{2}";
    /**
     * Two letters followed by three or four ASCII digits: AB123 and AB1234 pass, while AB12 and
     * AB12345 fail.
     */
    private static final String FLIGHT_NUMBER_PATTERN = IATA_LATIN_ALPHA_CODE_PATTERN + "[0-9]{3,4}";
    /**
     * Exactly six ASCII letters or digits, so a five-character value such as ABC12 fails.
     */
    private static final String PNR_CODE_PATTERN = "[a-zA-Z0-9]{6}";
    /**
     * One or more letters, hyphens or spaces: an empty name fails, and so does one with an
     * apostrophe, while a value of only spaces passes.
     */
    private static final String PERSON_NAME_TOKEN_PATTERN = "[a-zA-Z- ]+";

    /**
     * Character.isDigit accepts any Unicode decimal digit, not only 0-9, so full-width digits pass
     * here. An empty string returns true; checkDigitLength rejects it through its minimum length.
     */
    private static boolean isAllDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // True when at least one character satisfies the predicate.
    private static boolean allCharsMatch(String value, Predicate<Character> predicate) {
        // Runs synchronously: charsOf emits on the calling thread, count() yields a Single of
        // Long, and blockingGet returns once every character is seen. The password rules use it to
        // require at least one character of each kind.
        return charsOf(value)
                .filter(predicate)
                .count()
                .map(count -> count > 0)
                .blockingGet();
    }

    /**
     * Emits each char of value in order and then completes. An empty string emits nothing, so
     * allCharsMatch reports false for it.
     */
    private static Observable<Character> charsOf(String value) {
        return Observable.create(emitter -> {
            for (int i = 0; i < value.length(); i++) {
                emitter.onNext(value.charAt(i));
            }
            emitter.onComplete();
        });
    }

    private List<ValidationError> checkMembershipNumber(String membershipNumber) {
        // Exactly nine digits: 123456789 passes, while 12345678 fails on length and 12345678A
        // fails on content.
        return checkDigitLength(membershipNumber, 9, 9, INVALID_MEMBERSHIP_NUMBER);
    }

    private List<ValidationError> checkTicketNumber(String ticketNumber) {
        // Exactly thirteen digits, with no letters or separators.
        return checkDigitLength(ticketNumber, 13, 13, INVALID_TICKET_NUMBER);
    }

    private List<ValidationError> checkBookingReference(String bookingReference) {
        return checkPattern(bookingReference, PNR_CODE_PATTERN, INVALID_BOOKING_REFERENCE);
    }

    private List<ValidationError> checkFirstName(String firstName) {
        return checkPattern(firstName, PERSON_NAME_TOKEN_PATTERN, INVALID_FIRST_NAME);
    }

    private List<ValidationError> checkLastName(String lastName) {
        return checkPattern(lastName, PERSON_NAME_TOKEN_PATTERN, INVALID_LAST_NAME);
    }

    private List<ValidationError> checkFlightNumber(String flightNumber, ValidationError error) {
        return checkPattern(flightNumber, FLIGHT_NUMBER_PATTERN, error);
    }

    /**
     * Accepts a bare number of three or four digits with no letter prefix, unlike
     * checkFlightNumber: 1234 passes here and AB123 fails.
     */
    private List<ValidationError> checkFlightNumberDigits(String value, ValidationError error) {
        return checkDigitLength(value, 3, 4, error);
    }

    /**
     * Public and synchronous, unlike the other entry points; collectFlightSearchErrors reuses it
     * for its email step.
     */
    public List<ValidationError> emailErrors(String email) {
        return checkPattern(email, EMAIL_ADDRESS_PATTERN, ValidationError.INVALID_EMAIL);
    }

    public Observable<List<ValidationError>> membershipErrors(String membershipNumber) {
        // fromCallable defers the check until subscription and reruns it for each subscriber; the
        // emitted list is empty when the number is valid.
        return Observable.fromCallable(() -> checkMembershipNumber(membershipNumber));
    }

    public Observable<List<ValidationError>> lastNameBookingErrors(String lastName, String bookingReference) {
        return Observable.fromCallable(
                () -> collectLastNameBookingErrors(lastName, bookingReference));
    }

    /**
     * The last-name error, if any, comes before the booking-reference error, so the list follows
     * field order.
     */
    private List<ValidationError> collectLastNameBookingErrors(String lastName, String bookingReference) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkLastName(lastName));
        errors.addAll(checkBookingReference(bookingReference));
        return errors;
    }

    public Observable<List<ValidationError>> firstLastNameErrors(String firstName, String lastName) {
        return Observable.fromCallable(() -> collectFirstLastNameErrors(firstName, lastName));
    }

    private List<ValidationError> collectFirstLastNameErrors(String firstName, String lastName) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkFirstName(firstName));
        errors.addAll(checkLastName(lastName));
        return errors;
    }

    public Observable<List<ValidationError>> lastNameMembershipErrors(String lastName, String membershipNumber) {
        return Observable.fromCallable(() -> collectLastNameMembershipErrors(lastName, membershipNumber));
    }

    private List<ValidationError> collectLastNameMembershipErrors(String lastName, String membershipNumber) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkLastName(lastName));
        errors.addAll(checkMembershipNumber(membershipNumber));
        return errors;
    }

    /**
     * Emits true when there are no errors. Otherwise the Observable terminates with a
     * ValidationException. That checked exception is allowed here because fromCallable takes a
     * Callable, whose call may throw any Exception.
     */
    public Observable<Boolean> validateLastNameMembership(String lastName, String membershipNumber) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectLastNameMembershipErrors(lastName, membershipNumber);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    public Observable<List<ValidationError>> ticketFlightErrors(String ticketNumber, String flightNumber) {
        return Observable.fromCallable(() -> collectTicketFlightErrors(ticketNumber, flightNumber));
    }

    private List<ValidationError> collectTicketFlightErrors(String ticketNumber, String flightNumber) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkTicketNumber(ticketNumber));
        // The flight number here uses the digits-only rule. A valid ticket with 123 passes, while
        // a valid ticket with AB123 yields INVALID_FLIGHT_NUMBER.
        errors.addAll(checkFlightNumberDigits(flightNumber, INVALID_FLIGHT_NUMBER));
        return errors;
    }

    /**
     * Same true-or-ValidationException contract as validateLastNameMembership, applied to the
     * last-name and booking-reference checks.
     */
    public Observable<Boolean> validateLastNameBooking(String lastName, String bookingReference) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectLastNameBookingErrors(lastName, bookingReference);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    /**
     * Same contract again, over the last-name and thirteen-digit ticket checks.
     */
    public Observable<Boolean> validateLastNameTicket(String lastName, String ticketNumber) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectLastNameTicketErrors(lastName, ticketNumber);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    public Observable<List<ValidationError>> lastNameTicketErrors(String lastName, String ticketNumber) {
        return Observable.fromCallable(() -> collectLastNameTicketErrors(lastName, ticketNumber));
    }

    private List<ValidationError> collectLastNameTicketErrors(String lastName, String ticketNumber) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkLastName(lastName));
        errors.addAll(checkTicketNumber(ticketNumber));
        return errors;
    }

    /**
     * Succeeds only when the ticket has thirteen digits and the flight number is three or four
     * bare digits.
     */
    public Observable<Boolean> validateTicketFlight(String ticketNumber, String flightNumber) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectTicketFlightErrors(ticketNumber, flightNumber);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    /**
     * Single-field variant; membershipErrors gives the same check as a list instead of a success
     * flag.
     */
    public Observable<Boolean> validateMembership(String membershipNumber) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = checkMembershipNumber(membershipNumber);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    /**
     * Each rule is checked separately, so several errors can be reported together. For example,
     * new and verify both set to abc give NEW_PASSWORD_LENGTH (3 < 6),
     * NEW_PASSWORD_UPPERCASE_LETTER and NEW_PASSWORD_DIGIT, but no lowercase or mismatch error.
     */
    private List<ValidationError> collectPasswordErrors(String currentPassword, String newPassword, String verifyPassword) {
        List<ValidationError> errors = new ArrayList<>();
        if (newPassword.length() < 6) {
            errors.add(NEW_PASSWORD_LENGTH);
        }
        if (!allCharsMatch(newPassword, Character::isUpperCase)) {
            errors.add(NEW_PASSWORD_UPPERCASE_LETTER);
        }
        if (!allCharsMatch(newPassword, Character::isLowerCase)) {
            errors.add(NEW_PASSWORD_LOWERCASE_LETTER);
        }
        if (!allCharsMatch(newPassword, Character::isDigit)) {
            errors.add(NEW_PASSWORD_DIGIT);
        }
        // The comparison is case-sensitive and is called on verifyPassword, so a null verify value
        // throws NullPointerException, which reaches subscribers as an error.
        if (!verifyPassword.equals(newPassword)) {
            errors.add(PASSWORDS_NOT_MATCHES);
        }
        return errors;
    }

    public Observable<List<ValidationError>> passwordChangeErrors(String currentPassword, String newPassword, String verifyPassword) {
        return Observable.fromCallable(() -> collectPasswordErrors(currentPassword, newPassword, verifyPassword));
    }

    public Observable<Boolean> validatePasswordChange(String currentPassword, String newPassword, String verifyPassword) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectPasswordErrors(currentPassword, newPassword, verifyPassword);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    /**
     * Both flight numbers use the letter-prefixed pattern. Errors appear in the order arrival
     * flight, departure flight, booking reference, then email.
     */
    private List<ValidationError> collectFlightSearchErrors(String arrivalFlight, String departureFlight, String bookingReference, String email) {
        List<ValidationError> errors = new ArrayList<>();
        errors.addAll(checkFlightNumber(arrivalFlight, INVALID_ARRIVAL_FLIGHT_NUMBER));
        errors.addAll(checkFlightNumber(departureFlight, INVALID_DEPARTURE_FLIGHT_NUMBER));
        errors.addAll(checkBookingReference(bookingReference));
        errors.addAll(emailErrors(email));
        return errors;
    }

    public Observable<List<ValidationError>> flightSearchErrors(
            String arrivalFlight, String departureFlight, String bookingReference, String email) {
        return Observable.fromCallable(
                () -> collectFlightSearchErrors(arrivalFlight, departureFlight, bookingReference, email)
        );
    }

    public Observable<Boolean> validateFlightSearch(String arrivalFlight, String departureFlight, String bookingReference, String email) {
        return Observable.fromCallable(
                () -> {
                    List<ValidationError> errors = collectFlightSearchErrors(arrivalFlight, departureFlight, bookingReference, email);
                    if (errors.isEmpty()) {
                        return true;
                    }
                    throw new ValidationException(errors);
                });
    }

    /**
     * matches() requires the whole value to fit the pattern, not just a substring, and the pattern
     * is compiled on every call. The returned lists are immutable, so the collect methods copy
     * them into a new ArrayList rather than appending to them.
     */
    private List<ValidationError> checkPattern(String value, String regExp, ValidationError error) {
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(value);
        if (!matcher.matches()) {
            return Collections.singletonList(error);
        }
        return Collections.emptyList();
    }

    /**
     * Length is tested before content, so a 20-character input fails without being scanned. A null
     * value throws NullPointerException from length().
     */
    private List<ValidationError> checkDigitLength(String value, int min, int max, ValidationError error) {
        if (value.length() < min || value.length() > max || !isAllDigits(value)) {
            return Collections.singletonList(error);
        }
        return Collections.emptyList();
    }
}
