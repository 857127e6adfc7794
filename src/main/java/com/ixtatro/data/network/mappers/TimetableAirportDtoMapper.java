package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.TimetableAirportDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.TimetableAirport;
import com.ixtatro.utils.ObjectUtils;

public class TimetableAirportDtoMapper extends BaseMapper<TimetableAirportDto, TimetableAirport> {

    @Override
    protected TimetableAirport toDomain(TimetableAirportDto dto) {
        TimetableAirport.TimetableAirportBuilder builder = TimetableAirport.builder();
        builder.setFullName(dto.getFullName());
        builder.setIataCode(dto.getIataCode());
        builder.setName(dto.getName());
        builder.setDiffDates(ObjectUtils.intOrZero(dto.getDiffDates()));
        builder.setTime(dto.getTime());
        return builder.build();
    }
}
