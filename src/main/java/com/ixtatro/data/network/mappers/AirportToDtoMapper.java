/*
 * Reverse of the airport mapping: copies the code, language, name and id of a domain Airport into
 * a new AirportDto.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.AirportDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Airport;

public class AirportToDtoMapper extends BaseMapper<Airport, AirportDto> {
    @Override
    protected AirportDto doMap(Airport from) {
        // No casing change or skip check applies on this path, so values leave exactly as the
        // domain object holds them.
        return AirportDto.builder()
                .iataCode(from.getIataCode())
                .language(from.getLanguage())
                .name(from.getName())
                .id(from.getId())
                .build();
    }
}
