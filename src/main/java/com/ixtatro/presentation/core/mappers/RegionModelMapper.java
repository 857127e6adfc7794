/*
 * Converts a presentation region model back into a domain Region by copying code, language and
 * name; it runs in the opposite direction to RegionToModelMapper.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.presentation.core.models.RegionModel;

public class RegionModelMapper extends BaseMapper<RegionModel, Region>
{
    @Override
    protected Region doMap(RegionModel model)
    {
        Region.RegionBuilder builder = Region.builder();
        builder.setCode(model.getCode());
        builder.setLanguage(model.getLanguage());
        builder.setName(model.getName());
        return builder.build();
    }
}
