/*
 * Copies a domain Region's code, language and name into a new presentation model, the opposite
 * direction of RegionModelMapper; no field is transformed or validated.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.presentation.core.models.RegionModel;

public class RegionToModelMapper extends BaseMapper<Region, RegionModel>
{
    @Override
    protected RegionModel doMap(Region region)
    {
        RegionModel.RegionModelBuilder builder = RegionModel.builder();
        builder.setCode(region.getCode());
        builder.setLanguage(region.getLanguage());
        builder.setName(region.getName());
        return builder.build();
    }
}
