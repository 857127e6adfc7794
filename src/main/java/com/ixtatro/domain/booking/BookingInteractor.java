/*
 * Wraps a repository of booking parameters in RxJava Observables and validates passenger counts.
 * load streams the repository's changes, loadDefaults reads the current value when subscribed, and
 * save forwards an update. validatePassengers first rejects a new seated total above 9 by falling
 * back to the old adult and child counts. It then clamps every count with clampValue and reports
 * whether each count may still be stepped up or down.
 */
package com.ixtatro.domain.booking;

import com.ixtatro.data.repositories.booking.BookingDataRepository;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.requests.validation.ValidatePassengersRequest;
import com.ixtatro.domain.core.responses.validation.ValidatePassengersResponse;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class BookingInteractor {

    private final BookingRepository repository;

    public BookingInteractor(BookingDataRepository repository) {
        this.repository = repository;
    }

    // Keeps the value if it lies within [min, max]; otherwise falls back to the bounded default.
    private static int clampValue(int value, int defaultValue, int min, int max) {
        // Out-of-range values are replaced by the default, and the default is itself bounded on
        // the side that was crossed: clampValue(0, 2, 1, 9) gives max(1, 2) = 2, and
        // clampValue(12, 3, 1, 9) gives min(9, 3) = 3.
        return value < min ? Math.max(min, defaultValue) : value > max ? Math.min(max, defaultValue) : value;
    }

    public Observable<BookingParameters> loadDefaults() {
        // fromCallable defers getValue until subscription and emits its single result; an
        // exception thrown by getValue arrives as onError.
        return Observable.fromCallable(repository::getValue);
    }

    public Observable<BookingParameters> load() {
        return repository.observeChanges();
    }

    public Observable<BookingParameters> save(BookingParameters parameters) {
        return repository.updateValue(parameters);
    }

    public Observable<ValidatePassengersResponse> validatePassengers(ValidatePassengersRequest request) {
        return Observable.fromCallable(() -> {
            BookingParameters currentParameters = request.getOldBookingParameters();

            final int adults;
            final int children;
            // Infants are always taken from the new parameters, even when the seated counts are
            // rolled back; they are bounded by the adult count further down.
            final int infants = request.getNewBookingParameters().getInfantsNumber();

            final ValidationError validationError;

            BookingParameters tmpParameters = request.getNewBookingParameters();
            // Too many seated passengers requested: keep the current adults and children counts.
            if (tmpParameters.getAdultsNumber() + tmpParameters.getChildrenNumber() > 9) {
                adults =  currentParameters.getAdultsNumber();
                children = currentParameters.getChildrenNumber();
                // Example: 6 adults plus 4 children is 10 > 9, so the old counts are kept and the
                // response carries this error.
                validationError = ValidationError.EXCEEDED_MAX_PASSENGERS_NUMBER;
            } else {
                adults =  tmpParameters.getAdultsNumber();
                children = tmpParameters.getChildrenNumber();
                validationError = null;
            }

            final int adult;
            final int child;
            final int infant;

            final int maxInfants = 2;
            adult = clampValue(adults, currentParameters.getAdultsNumber(), 1, 9);
            child = clampValue(children, currentParameters.getChildrenNumber(), 0 , 8);
            // The infant ceiling is min(2, adult), using the already clamped adult count. With 1
            // adult and 2 requested infants, 2 > 1, so the result is min(1, old infants).
            infant = clampValue(infants, currentParameters.getInfantsNumber(), 0, Math.min(maxInfants, adult));

            ValidatePassengersResponse.ValidatePassengersResponseBuilder responseBuilder = ValidatePassengersResponse.builder();

            responseBuilder.validatePassengersRequest(request);
            responseBuilder.adultsNumber(adult);
            responseBuilder.adultsIncreasingAllowed(adult < 9);
            responseBuilder.adultsDecreasingAllowed(adult > 1);
            responseBuilder.childrenNumber(child);
            responseBuilder.childrenIncreasingAllowed(child < 8);
            responseBuilder.childrenDecreasingAllowed(child > 0);
            responseBuilder.infantsNumber(infant);
            // Mirrors the infant ceiling min(maxInfants, adult) used in the clamp above.
            responseBuilder.infantsIncreasingAllowed(infant < maxInfants && infant < adult);
            responseBuilder.infantsDecreasingAllowed(infant > 0);
            // An error is present only when the seated total overflowed; clamping alone sets none.
            responseBuilder.errorOptional(Optional.ofNullable(validationError));

            return responseBuilder.build();
        });
    }
}
