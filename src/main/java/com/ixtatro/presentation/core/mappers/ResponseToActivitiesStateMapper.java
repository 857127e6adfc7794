/*
 * Turns an activity-details network response into the activities screen state. The success flag,
 * title and message are set from the response through the error helper in every case. The points,
 * tier and progress fields are filled only when the response carries activity details; otherwise
 * the state gets an empty activity list and those fields are not set.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Activities;
import com.ixtatro.domain.core.responses.network.GetActivityDetailsWithTokenResponse;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.presentation.activities.ActivitiesState;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.StringErrorHelper;

import java.util.Collections;

public class ResponseToActivitiesStateMapper
        extends BaseMapper<GetActivityDetailsWithTokenResponse, ActivitiesState>
{
    private final StringErrorHelper stringErrorHelper;
    private final FormatHelper formatHelper;
    private final ActivityToModelMapper activityMapper;

    public ResponseToActivitiesStateMapper(StringErrorHelper stringErrorHelper,
                                           FormatHelper formatHelper, ActivityToModelMapper activityMapper)
    {
        this.stringErrorHelper = stringErrorHelper;
        this.formatHelper = formatHelper;
        this.activityMapper = activityMapper;
    }

    /**
     * Maps a tier to the one above it; DIAMOND and any other value yield null, which doMap treats
     * as the top tier.
     */
    private static TierLevel getNextTier(TierLevel tierLevel)
    {

        switch(tierLevel)
        {
            case BLUE: 	    return TierLevel.SILVER;
            case SILVER:	return TierLevel.GOLD;
            case GOLD:	    return TierLevel.DIAMOND;
            default:	    return null;
        }
    }

    @Override
    protected ActivitiesState doMap(GetActivityDetailsWithTokenResponse response)
    {
        Activities details = response.getActivitiesOptional().getValue();
        ActivitiesState.ActivitiesStateBuilder builder = ActivitiesState.builder();

        // Success needs both a successful response and present details, so a successful reply
        // without a payload still counts as failure.
        builder.isSuccess(response.isSuccess() && details != null);
        builder.title(stringErrorHelper.describeActivityDetailsError(response));
        builder.message(stringErrorHelper.describeNetworkResponse(response));

        if (details == null)
        {
            builder.activityModels(Collections.emptyList());
        }
        else
        {
            int totalPoints = details.getTotalPoints();
            int pointsForNextTier = details.getPointsForNextTier();
            // The sum is a float so the two divisions below are floating point; with int division
            // each weight would truncate to 0 unless the other part were 0. Example: 300 points
            // with 700 to go gives sum 1000, leftWeight 0.3 and rightWeight 0.7.
            float sum = totalPoints + pointsForNextTier;
            float leftWeight = totalPoints / sum;
            float rightWeight = pointsForNextTier / sum;
            TierLevel tierLevel = details.getTierLevel();
            TierLevel next = getNextTier(tierLevel);

            builder.totalPoints(String.valueOf(totalPoints));
            builder.pointsForNextTier(String.valueOf(pointsForNextTier));
            builder.tierLevel(tierLevel.toString());
            builder.nextTierLevel(next == null ? null : next.toString());
            builder.pointsProgress(formatHelper.formatPointsProgress(totalPoints, pointsForNextTier));
            // When next is null (DIAMOND or an unlisted tier), the member is shown at the maximum
            // level and nextTierLevel stays null.
            builder.isMaxLevel(tierLevel == next || next == null);
            builder.activityModels(activityMapper.mapList(details.getActivities()));
            builder.leftWeight(leftWeight);
            builder.rightWeight(rightWeight);
        }

        return builder.build();
    }
}
