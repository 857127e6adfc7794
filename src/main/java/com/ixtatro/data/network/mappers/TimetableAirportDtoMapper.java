/*
 * Maps a timetable airport DTO to the domain TimetableAirport, copying full name, IATA code, name
 * and time straight into the builder.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.TimetableAirportDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.TimetableAirport;
import com.ixtatro.utils.ObjectUtils;

public class TimetableAirportDtoMapper extends BaseMapper<TimetableAirportDto, TimetableAirport> {

    @Override
    protected TimetableAirport doMap(TimetableAirportDto dto) {
        TimetableAirport.TimetableAirportBuilder builder = TimetableAirport.builder();
        builder.fullName(dto.getFullName());
        builder.iataCode(dto.getIataCode());
        builder.name(dto.getName());
        // diffDates is the only field passed through a helper, ObjectUtils.intOrZero; the string
        // fields around it go to the builder as given.
        builder.diffDates(ObjectUtils.intOrZero(dto.getDiffDates()));
        builder.time(dto.getTime());
        return builder.build();
    }
}
