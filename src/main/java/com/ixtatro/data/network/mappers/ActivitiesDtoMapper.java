/*
 * Turns a loyalty activities response into the domain Activities object. Each listed activity goes
 * to the injected ActivityDtoMapper, and the tier and point totals are converted alongside.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.ActivitiesDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Activities;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.utils.ObjectUtils;

public class ActivitiesDtoMapper extends BaseMapper<ActivitiesDto, Activities> {
    private final ActivityDtoMapper activityDtoMapper;

    public ActivitiesDtoMapper(ActivityDtoMapper activityDtoMapper) {
        this.activityDtoMapper = activityDtoMapper;
    }

    @Override
    protected Activities doMap(ActivitiesDto from) {
        Activities.ActivitiesBuilder builder = Activities.builder();
        // The whole nested list goes through mapList of the injected mapper, so that mapper's
        // per-item rules apply here unchanged.
        builder.activities(activityDtoMapper.mapList(from.getActivities()));
        builder.pointsForNextTier(ObjectUtils.intOrZero(from.getPointsForNextTier()));
        // The tier arrives as a raw value and is resolved only through TierLevel.fromValue.
        builder.tierLevel(TierLevel.fromValue(from.getTierLevel()));
        builder.totalPoints(ObjectUtils.intOrZero(from.getTotalPoints()));
        return builder.build();
    }
}
