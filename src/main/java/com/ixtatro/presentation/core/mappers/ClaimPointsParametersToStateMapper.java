/*
 * Builds the claim-points screen state. Both airports go through the shared AirportToModelMapper
 * and the flight date is formatted by the date helper. The ticket number gets the same
 * InputFilterUtils formatting that check-in uses, and the flight number is copied unchanged.
 * Nothing here checks for missing values before handing them to the helpers.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.presentation.claimpoints.ClaimPointsState;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterUtils;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public class ClaimPointsParametersToStateMapper extends BaseMapper<ClaimPointsParameters, ClaimPointsState> {

    private final AirportToModelMapper airportMapper;
    private final PresentationDateHelper dateHelper;

    public ClaimPointsParametersToStateMapper(AirportToModelMapper airportMapper,
                                              PresentationDateHelper dateHelper) {
        this.airportMapper = airportMapper;
        this.dateHelper = dateHelper;
    }

    @Override
    protected ClaimPointsState doMap(ClaimPointsParameters params) {
        return ClaimPointsState.builder()
                .setFromAirportModel(airportMapper.map(params.getFromAirport()))
                .setToAirportModel(airportMapper.map(params.getToAirport()))
                .setFlightDate(dateHelper.formatDate(params.getFlightDate()))
                .setTicketNumber(InputFilterUtils.formatTicketNumber(params.getTicketNumber()))
                .setFlightNumber(params.getFlightNumber())
                .build();
    }

}
