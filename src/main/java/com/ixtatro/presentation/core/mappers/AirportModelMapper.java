/*
 * Converts a presentation AirportModel back into a domain Airport by copying the IATA code,
 * language, name and id one to one. It is the reverse of AirportToModelMapper and adds no
 * formatting or checks.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.presentation.core.models.AirportModel;

public class AirportModelMapper extends BaseMapper<AirportModel, Airport> {

    @Override
    protected Airport doMap(AirportModel airport) {
        return Airport.builder()
                .iataCode(airport.getIataCode())
                .language(airport.getLanguage())
                .name(airport.getName())
                .id(airport.getId())
                .build();
    }

}
