/*
 * Copies a domain Airport's IATA code, language, name and id into an AirportModel for display,
 * without formatting. The other mappers here reuse it for their from and to airports.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.presentation.core.models.AirportModel;

public class AirportToModelMapper extends BaseMapper<Airport, AirportModel> {

    @Override
    protected AirportModel doMap(Airport airport) {
        return AirportModel.builder()
                .setIataCode(airport.getIataCode())
                .setLanguage(airport.getLanguage())
                .setName(airport.getName())
                .setId(airport.getId())
                .build();
    }

}
