/*
 * Builds a StopoverOrder from StopoverParameters through BaseMapper, copying most fields directly
 * and deriving the total amount and night count from the parameters.
 */
package com.ixtatro.domain.core.mappers;

import com.ixtatro.domain.core.pojo.StopoverOrder;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;

import java.util.Collections;

public class StopoverParametersToOrderMapper extends BaseMapper<StopoverParameters, StopoverOrder> {

    @Override
    protected StopoverOrder doMap(StopoverParameters parameters) {
        // Passengers are wrapped in an unmodifiable view, so a null list throws and map returns
        // null. The night count is turned into text, so 3 nights becomes "3", and totalAmount
        // comes from calculatePrice.
        return StopoverOrder.builder()
                .stopoverPackage(parameters.getStopoverPackage())
                .arrivalFlightNumber(parameters.getArrivalFlightNumber())
                .departureFlightNumber(parameters.getDepartureFlightNumber())
                .bookingReference(parameters.getBookingReference())
                .email(parameters.getEmail())
                .passengers(Collections.unmodifiableList(parameters.getPassengers()))
                .startDate(parameters.getStartDate())
                .endDate(parameters.getEndDate())
                .hotel(parameters.getHotel())
                .rooms(parameters.getRooms())
                .totalAmount(parameters.calculatePrice())
                .numberOfNights(String.valueOf(parameters.getNightsCount()))
                .build();
    }
}
