/*
 * Validates and submits check-in parameters. The parameter type decides which InputFieldsValidator
 * method runs, and each one is given the last name together with the booking reference, membership
 * number or ticket number. validate returns the validator's error list, while checkIn replaces the
 * validator's result with the original parameters. load, loadDefaults and save delegate to the
 * check-in repository.
 */
package com.ixtatro.domain.checkin;

import com.ixtatro.data.repositories.checkin.CheckInDataRepository;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class CheckInInteractor {

    private final CheckInRepository repository;
    private final InputFieldsValidator validator;

    public CheckInInteractor(CheckInDataRepository repository, InputFieldsValidator validator) {
        this.repository = repository;
        this.validator = validator;
    }

    public Observable<List<ValidationError>> validate(CheckInParameters parameters) {
        final Observable<List<ValidationError>> validationObservable;
        // Switching on the enum means a null parameter type throws NullPointerException here
        // instead of falling into the default branch.
        switch (parameters.getParameterType()) {
            case BOOKING_REFERENCE:
                validationObservable = validator.lastNameBookingErrors(
                        parameters.getLastName(),
                        parameters.getBookingReference()
                );
                break;
            case MEMBERSHIP_NUMBER:
                validationObservable = validator.lastNameMembershipErrors(
                        parameters.getLastName(),
                        parameters.getMembershipNumber()
                );
                break;
            case TICKET_NUMBER:
                validationObservable = validator.lastNameTicketErrors(
                        parameters.getLastName(),
                        parameters.getTicketNumber()
                );
                break;
            default:
                // Any other type emits one empty list, which means it is reported with no errors.
                validationObservable = Observable.just(Collections.emptyList());
                break;
        }
        return validationObservable;
    }

    public Observable<CheckInParameters> load() {
        return repository.observeChanges();
    }

    public Observable<CheckInParameters> loadDefaults() {
        // The current value is read only when subscribed, and a failure arrives as onError.
        return Observable.fromCallable(repository::getValue);
    }

    public Observable<CheckInParameters> save(CheckInParameters parameters) {
        return repository.updateValue(parameters);
    }

    public Observable<CheckInParameters> checkIn(CheckInParameters parameters) {
        final Observable<CheckInParameters> checkInObservable;
        switch (parameters.getParameterType()) {
            case BOOKING_REFERENCE:
                // isValid is ignored, so every emitted item becomes the same parameters object
                // whatever its value. Whether a false result stops check-in depends on the
                // validator's stream and not on this map.
                checkInObservable = validator
                        .validateLastNameBooking(
                                parameters.getLastName(),
                                parameters.getBookingReference()
                        )
                        .map(isValid -> parameters);
                break;
            case MEMBERSHIP_NUMBER:
                checkInObservable = validator
                        .validateLastNameMembership(
                                parameters.getLastName(),
                                parameters.getMembershipNumber()
                        )
                        .map(isValid -> parameters);
                break;
            case TICKET_NUMBER:
                checkInObservable = validator
                        .validateLastNameTicket(
                                parameters.getLastName(),
                                parameters.getTicketNumber()
                        )
                        .map(isValid -> parameters);
                break;
            default:
                // Unrecognised types pass straight through without any validation.
                checkInObservable = Observable.just(parameters);
                break;
        }
        return checkInObservable;
    }
}
