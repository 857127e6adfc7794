/*
 * Supports a booking lookup form by storing and observing its parameters in a value repository and
 * checking the last name and booking reference with the shared input validator. Validation comes
 * in two forms. One returns the list of errors for display, and the other, used on submit, passes
 * the parameters on.
 */
package com.ixtatro.domain.mybooking;

import com.ixtatro.data.repositories.mybooking.MyBookingDataRepository;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;

import io.reactivex.Observable;

import java.util.List;

public class MyBookingInteractor {

    private final MyBookingRepository myBookingRepository;
    private final InputFieldsValidator inputFieldsValidator;

    public MyBookingInteractor(MyBookingDataRepository myBookingDataRepository,
                               InputFieldsValidator inputFieldsValidator) {
        this.myBookingRepository = myBookingDataRepository;
        this.inputFieldsValidator = inputFieldsValidator;
    }

    /**
     * Only the last name and booking reference are checked; other parameter fields are not
     * validated here.
     */
    public Observable<List<ValidationError>> validateMyBooking(MyBookingParameters parameters) {
        return inputFieldsValidator.lastNameBookingErrors(parameters.getLastName(), parameters.getBookingReference());
    }

    public Observable<MyBookingParameters> getMyBookingParameters() {
        return myBookingRepository.observeValue();
    }

    /**
     * This reads through observeChanges, whereas getMyBookingParameters reads through
     * observeValue.
     */
    public Observable<MyBookingParameters> getDefaultMyBookingParameters() {
        return myBookingRepository.observeChanges();
    }

    public Observable<MyBookingParameters> saveMyBookingParameters(MyBookingParameters parameters) {
        return myBookingRepository.updateValue(parameters);
    }

    /**
     * Each validator emission yields the same parameters object, so what the caller receives
     * depends only on whether and how often the validator emits.
     */
    public Observable<MyBookingParameters> submitMyBooking(MyBookingParameters parameters) {
        // emit the parameters in place of the validation result
        return inputFieldsValidator
                .validateLastNameBooking(parameters.getLastName(), parameters.getBookingReference())
                .map(valid -> parameters);
    }

}
