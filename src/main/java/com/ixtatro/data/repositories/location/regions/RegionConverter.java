/*
 * Specializes SerializableValueConverter for Region, pairing it with RegionDto, a Gson instance
 * and the two region mappers. AutoRegionRepository and UserRegionRepository both use it.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.network.dto.RegionDto;
import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.mappers.RegionToDtoMapper;
import com.ixtatro.data.repositories.core.SerializableValueConverter;
import com.ixtatro.domain.core.pojo.Region;
import com.google.gson.Gson;

public class RegionConverter extends SerializableValueConverter<Region, RegionDto> {
    public RegionConverter(Gson gson, RegionDtoMapper dtoMapper,
            RegionToDtoMapper toDtoMapper) {
        super(gson, dtoMapper, toDtoMapper);
    }

    @Override
    protected Class<RegionDto> getDtoClass() {
        // Supplies the DTO class matching this converter's second type parameter.
        return RegionDto.class;
    }
}
