/*
 * Builds an AirportModel for a flight's arrival side from a Destination's Iata code, Name and
 * Type.
 */
package com.ixtatro.di.restapimodules.mapper;

import com.ixtatro.di.restapimodules.pojo.Destination;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.presentation.core.models.AirportModel;

public class DestinationToModelMapper extends BaseMapper<Destination, AirportModel> {

    @Override
    protected AirportModel doMap(Destination res) {

        AirportModel.AirportModelBuilder builder = AirportModel.builder();
        builder.setIataCode(res.getIata());
        builder.setName(res.getName());
        // The id is the constant 1 for every airport, so it cannot tell two airports apart.
        builder.setId((long) 1);
        builder.setLanguage(res.getType());
        return builder.build();
    }
}
