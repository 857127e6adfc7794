/*
 * Builds the flight-status screen state from search parameters. Both airports are converted by the
 * shared AirportToModelMapper, while the flight number and date type are copied.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.types.FlightStatusParameterType;
import com.ixtatro.presentation.flightstatus.FlightStatusState;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public class FlightStatusParametersToStateMapper extends BaseMapper<FlightStatusParameters, FlightStatusState> {

    private final AirportToModelMapper airportMapper;

    public FlightStatusParametersToStateMapper(AirportToModelMapper airportMapper,
                                         PresentationDateHelper dateHelper) {
        this.airportMapper = airportMapper;
    }

    @Override
    protected FlightStatusState doMap(FlightStatusParameters params) {
        return FlightStatusState.builder()
                .setFromAirport(airportMapper.map(params.getFromAirport()))
                .setToAirport(airportMapper.map(params.getToAirport()))
                .setFlightNumber(params.getFlightNumber())
                .setSearchByDirection(params.getParameterType() == FlightStatusParameterType.SEARCH_BY_DIRECTION)
                .setDateItem(params.getDateType())
                .build();
    }

}
