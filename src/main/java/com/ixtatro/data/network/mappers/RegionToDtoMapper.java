/*
 * Copies a domain Region's code, language and name into a RegionDto unchanged. Unlike
 * RegionDtoMapper, it overrides no skip rule and applies no withUpperCase step.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.RegionDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Region;

public class RegionToDtoMapper extends BaseMapper<Region, RegionDto> {

    @Override
    protected RegionDto doMap(Region input) {
        return RegionDto.builder()
                .code(input.getCode())
                .language(input.getLanguage())
                .name(input.getName())
                .build();
    }
}
