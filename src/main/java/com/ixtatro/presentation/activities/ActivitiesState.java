/*
 * Immutable state for the activities screen. It holds text for points and tiers, a max-level flag,
 * the list of activity models and two float weights, and passes the success flag, title and
 * message to BaseState. Lombok generates the getters, toString and equals/hashCode, which include
 * the superclass fields, and builds the builder from the private constructor.
 */
package com.ixtatro.presentation.activities;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.ActivityModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class ActivitiesState extends BaseState {
    private final String totalPoints;
    private final String pointsForNextTier;
    private final String tierLevel;
    private final String nextTierLevel;
    private final String pointsProgress;
    private final boolean isMaxLevel;
    @NonNull
    private final List<ActivityModel> activityModels;
    private final float leftWeight;
    private final float rightWeight;

    // The builder also carries the base state's success flag, title and message.
    @Builder
    private ActivitiesState(boolean isSuccess, String title, String message, String totalPoints,
            String pointsForNextTier, String tierLevel, String nextTierLevel, String pointsProgress,
            boolean isMaxLevel, @NonNull List<ActivityModel> activityModels, float leftWeight, float rightWeight) {
        super(isSuccess, title, message);
        this.totalPoints = totalPoints;
        this.pointsForNextTier = pointsForNextTier;
        this.tierLevel = tierLevel;
        this.nextTierLevel = nextTierLevel;
        this.pointsProgress = pointsProgress;
        this.isMaxLevel = isMaxLevel;
        this.activityModels = activityModels;
        this.leftWeight = leftWeight;
        this.rightWeight = rightWeight;
    }
}
