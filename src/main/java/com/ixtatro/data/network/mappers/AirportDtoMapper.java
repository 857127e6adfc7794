/*
 * Maps a network airport into the domain Airport and returns its uppercased() form. Through
 * shouldSkip it flags records that lack the fields the domain object needs.
 */
package com.ixtatro.data.network.mappers;

import android.text.TextUtils;

import com.ixtatro.data.network.dto.AirportDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Airport;

public class AirportDtoMapper extends BaseMapper<AirportDto, Airport> {
    @Override
    protected Airport doMap(AirportDto from) {
        Airport.AirportBuilder builder = Airport.builder();
        builder.iataCode(from.getIataCode());
        builder.language(from.getLanguage());
        builder.name(from.getName());
        builder.id(from.getId());
        // The result is the uppercased() copy, not the instance the builder just produced.
        return builder.build().uppercased();
    }

    @Override
    protected boolean shouldSkip(AirportDto empty) {
        return TextUtils.isEmpty(empty.getIataCode())
                || TextUtils.isEmpty(empty.getLanguage())
                || TextUtils.isEmpty(empty.getName());
    }
}
