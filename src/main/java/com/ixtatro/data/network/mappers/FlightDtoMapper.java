package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.FlightDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Flight;
import com.ixtatro.domain.core.types.FlightStatus;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

/**
 * Converts a flight DTO into the domain Flight, parsing its times, nested airports and status
 * codes.
 */
public class FlightDtoMapper extends BaseMapper<FlightDto, Flight> {

    private final DomainDateHelper dateHelper;
    private final AirportDtoMapper airportMapper;

    public FlightDtoMapper(DomainDateHelper dateHelper, AirportDtoMapper airportMapper) {
        this.dateHelper = dateHelper;
        this.airportMapper = airportMapper;
    }

    @Override
    protected Flight doMap(FlightDto input) {
        // All six times go through parseDateTime, and both airports go through
        // airportMapper.map. flightNumber must be non-null, since trim() on null throws
        // NullPointerException. Trimming drops surrounding spaces, so " AB 12 " becomes "AB 12".
        // Status codes are decoded with FlightStatus.fromValue, and the display names are kept as
        // sent.
        return Flight.builder()
                .actualArrivalTime(dateHelper.parseDateTime(input.getActualArrivalTime()))
                .actualDepartureTime(dateHelper.parseDateTime(input.getActualDepartureTime()))
                .arrivalTime(dateHelper.parseDateTime(input.getArrivalTime()))
                .departureTime(dateHelper.parseDateTime(input.getDepartureTime()))
                .estimatedArrivalTime(dateHelper.parseDateTime(input.getEstimatedArrivalTime()))
                .estimatedDepartureTime(dateHelper.parseDateTime(input.getEstimatedDepartureTime()))
                .fromAirport(airportMapper.map(input.getFromAirport()))
                .toAirport(airportMapper.map(input.getToAirport()))
                .arrivalStatus(FlightStatus.fromValue(input.getArrivalStatus()))
                .arrivalStatusName(input.getArrivalStatusName())
                .departureStatus(FlightStatus.fromValue(input.getDepartureStatus()))
                .departureStatusName(input.getDepartureStatusName())
                .flightNumber(input.getFlightNumber().trim())
                .isTrackingAvailable(ObjectUtils.isTrue(input.getIsTrackingAvailable()))
                .build();
    }
}
