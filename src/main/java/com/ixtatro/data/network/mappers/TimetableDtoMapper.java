/*
 * Builds the domain Timetable from its DTO. The URL is copied, and the departure and return bounds
 * each go through mapFlights, which hands the bound's nested flight list to the injected
 * TimetableFlightDtoMapper.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.TimetableBoundDto;
import com.ixtatro.data.network.dto.TimetableDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Timetable;
import com.ixtatro.domain.core.pojo.TimetableFlight;

import java.util.Collections;
import java.util.List;

public class TimetableDtoMapper extends BaseMapper<TimetableDto, Timetable> {

    private final TimetableFlightDtoMapper flightMapper;

    public TimetableDtoMapper(TimetableFlightDtoMapper flightMapper) {
        this.flightMapper = flightMapper;
    }

    @Override
    protected Timetable doMap(TimetableDto dto) {
        Timetable.TimetableBuilder builder = Timetable.builder();
        builder.url(dto.getUrl());
        builder.departureFlights(mapFlights(dto.getDepartureTimetable()));
        builder.returnFlights(mapFlights(dto.getReturnTimetable()));
        return builder.build();
    }

    /**
     * A null bound or a bound without details yields Collections.emptyList, so neither direction
     * is built from a null bound; that list is immutable, so callers cannot add to it.
     */
    private List<TimetableFlight> mapFlights(TimetableBoundDto dto) {
        if (dto != null && dto.getDetails() != null) {
            return flightMapper.mapList(dto.getDetails().getFlights());
        } else {
            return Collections.emptyList();
        }
    }
}
