/*
 * Builds the booking screen state from booking parameters. Both airports go through the shared
 * AirportToModelMapper, the start and end dates are formatted by the date helper, and the flight
 * class and passenger counts are copied. The day count comes from the parameters themselves, and
 * the search button is enabled only when the required fields are present.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.presentation.home.booking.BookingState;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public class BookingParametersToStateMapper extends BaseMapper<BookingParameters, BookingState> {

    private final AirportToModelMapper airportMapper;
    private final PresentationDateHelper dateHelper;

    public BookingParametersToStateMapper(AirportToModelMapper airportMapper,
                                          PresentationDateHelper dateHelper){
        this.airportMapper = airportMapper;
        this.dateHelper = dateHelper;
    }

    @Override
    protected BookingState doMap(BookingParameters params) {
        return BookingState.builder()
                .fromAirportModel(airportMapper.map(params.getFromAirport()))
                .toAirportModel(airportMapper.map(params.getToAirport()))
                .flightClass(params.getFlightClass())
                .startDate(dateHelper.formatDate(params.getStartDate()))
                .endDate(dateHelper.formatDate(params.getEndDate()))
                .daysCount(params.countDays())
                .adultsNumber(params.getAdultsNumber())
                .childrenNumber(params.getChildrenNumber())
                .infantsNumber(params.getInfantsNumber())
                .searchFlightButtonEnabled(hasRequiredFields(params))
                .build();
    }

    /**
     * Origin, destination and start date must all be non-null. The end date is not checked, so a
     * missing end date on its own does not disable the button.
     */
    private static boolean hasRequiredFields(BookingParameters params) {
        return
                params.getFromAirport() != null
                && params.getToAirport() != null
                && params.getStartDate() != null;
    }

}
