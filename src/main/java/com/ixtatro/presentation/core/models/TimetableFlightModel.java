/*
 * Immutable, serializable list row. isSameItem ties identity to the flight alone, so two rows with
 * equal TimetableFlight objects count as the same item even when their texts differ.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.domain.core.pojo.TimetableFlight;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * One row of the timetable result: the texts shown for a flight and the flight itself, which the
 * flight info screen receives. diffDates is null when the flight arrives on the departure day.
 */
@Value
@Builder(setterPrefix = "set")
public class TimetableFlightModel implements Serializable, ItemComparator<TimetableFlightModel> {
    @NonNull String flightNumbers;
    @NonNull String departureTime;
    @NonNull String arrivalTime;
    String diffDates;
    @NonNull String stops;
    int stopsColor;
    @NonNull TimetableFlight timetableFlight;

    @Override
    public boolean isSameItem(TimetableFlightModel other) {
        // other must not be null. Only TimetableFlight.equals decides, and the display strings are
        // ignored.
        return timetableFlight.equals(other.timetableFlight);
    }
}
