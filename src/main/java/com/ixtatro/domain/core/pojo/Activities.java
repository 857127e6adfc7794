/*
 * Immutable value pairing a list of activities with a tier level and point totals, built through
 * Lombok's builder, which rejects a null list or tier level.
 */
package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.TierLevel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Builder
@Getter
public final class Activities {

    @NonNull
    private final List<Activity> activities;

    private final int pointsForNextTier;

    @NonNull
    private final TierLevel tierLevel;

    private final int totalPoints;

}
