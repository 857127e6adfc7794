/*
 * Wraps a synchronous capacity sum in an Observable so StopoverInteractor.createOrder can flatMap
 * the stored parameters through it.
 */
package com.ixtatro.domain.stopover;

import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.core.validation.ValidationException;

import io.reactivex.Observable;

import java.util.Collections;

/**
 * Checks that the total capacity of the chosen rooms matches the passengers count.
 */
public class StopoverParametersValidator {
    public Observable<StopoverParameters> validate(StopoverParameters parameters) {
        // fromCallable defers the check until subscription and turns the thrown
        // ValidationException into onError.
        return Observable.fromCallable(() -> {
            // reduce starts at 0, so an empty room list sums to 0. Rooms of 2 and 2 give 4, which
            // passes for four passengers and throws for three. blockingGet returns at once because
            // fromIterable emits synchronously.
            int capacity = Observable.fromIterable(parameters.getRooms())
                    .map(Room::getCapacity)
                    .reduce(0, (sum, roomCapacity) -> sum + roomCapacity)
                    .blockingGet();
            if (capacity != parameters.getPassengerCount()) {
                throw new ValidationException(Collections.singletonList(ValidationError.PASSENGERS_COUNT_NOT_MATCHES_ROOMS_CAPACITY));
            }
            return parameters;
        });
    }
}
