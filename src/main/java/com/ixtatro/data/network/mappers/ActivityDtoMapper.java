/*
 * Converts one network activity record into the domain Activity. The shared DomainDateHelper
 * parses its two timestamps, the point counts go through ObjectUtils.intOrZero, and the
 * description is copied as is.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.ActivityDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Activity;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

public class ActivityDtoMapper extends BaseMapper<ActivityDto, Activity> {
    private final DomainDateHelper dateHelper;

    public ActivityDtoMapper(DomainDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    @Override
    protected Activity doMap(ActivityDto from) {
        Activity.ActivityBuilder builder = Activity.builder();
        // The activity time and the points expiry both go through parseDateTime, so both fields
        // are read in the same date-time format.
        builder.dateTime(dateHelper.parseDateTime(from.getDateTime()));
        builder.description(from.getDescription());
        // Earned bonus, earned flight and deducted points stay three separate fields, and no net
        // balance is worked out here.
        builder.bonusPointsEarned(ObjectUtils.intOrZero(from.getBonusPointsEarned()));
        builder.flightPointsEarned(ObjectUtils.intOrZero(from.getFlightPointsEarned()));
        builder.pointsDeducted(ObjectUtils.intOrZero(from.getPointsDeducted()));
        builder.pointsExpiryDate(dateHelper.parseDateTime(from.getPointsExpiryDate()));
        return builder.build();
    }
}
