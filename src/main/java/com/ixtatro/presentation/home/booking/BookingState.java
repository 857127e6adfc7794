package com.ixtatro.presentation.home.booking;

import com.ixtatro.domain.core.types.FlightClass;
import com.ixtatro.presentation.core.models.AirportModel;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/*
In this class, you should place all the information that will be needed to display your view.
At initialization, this class must receive all the data needed to display it.
 */

@Value
@Builder
public class BookingState implements Serializable {
    /**
     * Immutable, so a change means building a new instance. Serialization only works if
     * AirportModel and FlightClass are serializable too.
     */
    AirportModel fromAirportModel;
    AirportModel toAirportModel;
    String startDate;
    String endDate;
    FlightClass flightClass;
    int daysCount;
    int adultsNumber;
    int childrenNumber;
    int infantsNumber;
    boolean searchFlightButtonEnabled;
}
