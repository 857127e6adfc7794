/*
 * Immutable record of one dated activity with its description and its earned, deducted and
 * expiring points; build() rejects a null date-time or description, while pointsExpiryDate may be
 * null.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDateTime;

@EqualsAndHashCode
@ToString
@Builder
@Getter
public final class Activity {

    @NonNull
    private final LocalDateTime dateTime;

    @NonNull
    private final String description;

    private final int bonusPointsEarned;

    private final int flightPointsEarned;

    private final int pointsDeducted;

    private final LocalDateTime pointsExpiryDate;

}
