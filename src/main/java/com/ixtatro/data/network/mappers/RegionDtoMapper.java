/*
 * Maps a region DTO to the domain Region. shouldSkip flags any region whose code, language or name
 * is null or empty, and BaseMapper acts on that flag; doMap builds the region and returns the
 * result of calling withUpperCase on it.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.RegionDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.utils.ObjectUtils;

public class RegionDtoMapper extends BaseMapper<RegionDto, Region> {

    @Override
    protected boolean shouldSkip(RegionDto input) {
        return ObjectUtils.isNullOrEmpty(input.getCode()) || ObjectUtils.isNullOrEmpty(input.getLanguage())
                || ObjectUtils.isNullOrEmpty(input.getName());
    }

    @Override
    protected Region doMap(RegionDto input) {
        return Region.builder()
                .setCode(input.getCode())
                .setLanguage(input.getLanguage())
                .setName(input.getName())
                .build()
                .withUpperCase();
    }
}
