/*
 * Builds stopover orders for two passengers with the given room types and checks that validate
 * accepts only those whose room capacities add up to exactly two. Every other field is filled with
 * fixed values so that only room capacity against passenger count decides the result.
 */
package com.ixtatro.domain.stopover;

import static org.junit.Assert.assertEquals;

import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.pojo.StopoverPassenger;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.core.validation.ValidationException;
import com.ixtatro.utils.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order's rule: the chosen rooms hold exactly the passengers. */
@RunWith(RobolectricTestRunner.class)
public class StopoverParametersValidatorTest {

    private static StopoverParameters twoPassengersIn(RoomType... types) {
        Room[] rooms = new Room[types.length];
        for (int i = 0; i < types.length; i++) {
            // SINGLE holds 1 and any other type holds 2; all prices are ten.
            rooms[i] = Room.builder().setCapacity(types[i] == RoomType.SINGLE ? 1 : 2).setRoomType(types[i])
                    .setPriceFirstNight(BigDecimal.TEN).setPriceExtraNight(BigDecimal.TEN).setPricePointToPoint(BigDecimal.TEN).build();
        }
        // Two empty passengers are enough, since only their number is compared with the rooms.
        return StopoverParameters.builder().setArrivalFlightNumber("KC101").setDepartureFlightNumber("KC102")
                .setBookingReference("KC7Q2P").setEmail("a@b.kz").setPropertiesOptional(Optional.empty())
                .setPassengers(Arrays.asList(StopoverPassenger.EMPTY, StopoverPassenger.EMPTY)).setRooms(Arrays.asList(rooms)).build();
    }

    /**
     * An empty list means validate emitted a value; otherwise the errors come from the
     * ValidationException that blockingFirst wraps in a RuntimeException.
     */
    private static List<ValidationError> errors(StopoverParameters parameters) {
        try {
            new StopoverParametersValidator().validate(parameters).blockingFirst();
            return Collections.emptyList();
        } catch (RuntimeException e) {
            return ((ValidationException) e.getCause()).getErrors();
        }
    }

    @Test
    public void roomsMustHoldExactlyThePassengers() {
        List<ValidationError> mismatch = Collections.singletonList(ValidationError.PASSENGERS_COUNT_NOT_MATCHES_ROOMS_CAPACITY);
        // One double: 2 places for 2 passengers passes.
        assertEquals(Collections.emptyList(), errors(twoPassengersIn(RoomType.DOUBLE)));
        // Two singles: 1 + 1 = 2 passes.
        assertEquals(Collections.emptyList(), errors(twoPassengersIn(RoomType.SINGLE, RoomType.SINGLE)));
        // One single: 1 place for 2 passengers fails.
        assertEquals(mismatch, errors(twoPassengersIn(RoomType.SINGLE)));
        // Double plus single: 3 places for 2 passengers fails, so spare capacity is a mismatch
        // too.
        assertEquals(mismatch, errors(twoPassengersIn(RoomType.DOUBLE, RoomType.SINGLE)));
    }
}
