/*
 * Turns a loyalty-points activity into a display model. It picks one points figure, colours it by
 * its sign, formats the activity date and any expiry date through the injected date helper, and
 * copies the description unchanged. The colour resources are resolved from the stored context on
 * every mapping.
 */
package com.ixtatro.presentation.core.mappers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Activity;
import com.ixtatro.presentation.core.models.ActivityModel;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

import kz.MobyDev.IxtaTro.R;

public class ActivityToModelMapper extends BaseMapper<Activity, ActivityModel> {

    private final Context context;
    private final FormatHelper formatHelper;
    private final PresentationDateHelper dateHelper;

    public ActivityToModelMapper(Context context,
                                 FormatHelper formatHelper,
                                 PresentationDateHelper dateHelper) {
        this.context = context;
        this.formatHelper = formatHelper;
        this.dateHelper = dateHelper;
    }

    @Override
    protected ActivityModel doMap(Activity activity) {
        final int points = pointsOf(activity);
        // Only strictly positive values get the positive colour. Zero, as when all three point
        // fields are zero, gets the negative colour just as negative values do.
        int pointsColor = points > 0 ?
                ContextCompat.getColor(context, R.color.positive_points) :
                ContextCompat.getColor(context, R.color.negative_points);

        final String date = dateHelper.formatActivityDate(activity.getDateTime());

        // Stays null when the activity has no expiry date, so the model carries no expiry text.
        // Otherwise the formatted date is inserted into the localized expire_on_date_format
        // string.
        String expDate = null;
        if (activity.getPointsExpiryDate() != null) {
            expDate = LocalizedStringUtils.getFormattedString(R.string.expire_on_date_format,
                    dateHelper.formatActivityDate(activity.getPointsExpiryDate()));
        }

        return ActivityModel.builder()
                .setDate(date)
                .setExpDate(expDate)
                .setPoints(formatHelper.formatPoints(points))
                .setColor(pointsColor)
                .setDescription(activity.getDescription())
                .build();
    }

    // First non-zero of flight points and bonus points, otherwise the deducted points.
    private static int pointsOf(Activity activity) {
        // For flight 0 and bonus 150 the result is 150, and deducted points are never read.
        if (activity.getFlightPointsEarned() != 0)
            return activity.getFlightPointsEarned();
        if (activity.getBonusPointsEarned() != 0)
            return activity.getBonusPointsEarned();
        return activity.getPointsDeducted();
    }
}
