/*
 * Maps a flight leg DTO into TimetableFlightLeg, copying flight number, carrier, aircraft, time
 * difference and transfer unchanged. Both endpoint airports are converted with the injected
 * TimetableAirportDtoMapper.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.TimetableFlightLegDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.TimetableFlightLeg;

public class TimetableFlightLegDtoMapper extends BaseMapper<TimetableFlightLegDto, TimetableFlightLeg> {

    private final TimetableAirportDtoMapper airportMapper;

    public TimetableFlightLegDtoMapper(TimetableAirportDtoMapper airportMapper) {
        this.airportMapper = airportMapper;
    }

    @Override
    protected TimetableFlightLeg doMap(TimetableFlightLegDto dto) {
        TimetableFlightLeg.TimetableFlightLegBuilder builder = TimetableFlightLeg.builder();
        builder.flightNumber(dto.getFlightNumber());
        builder.carrier(dto.getCarrier());
        builder.aircraft(dto.getAircraft());
        // from and to each get one call to map on the same airport mapper, so departure and
        // arrival airports follow identical conversion rules.
        builder.from(airportMapper.map(dto.getFrom()));
        builder.to(airportMapper.map(dto.getTo()));
        builder.timeDiff(dto.getTimeDiff());
        builder.transfer(dto.getTransfer());
        return builder.build();
    }
}
