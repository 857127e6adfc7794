/*
 * Immutable, serializable timetable day entry built by a Lombok builder, whose identity as a list
 * item rests on its calendar date.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder(setterPrefix = "set")
public class TimetableDateItemModel implements Serializable, ItemComparator<TimetableDateItemModel> {

    @NonNull String weekday;
    @NonNull String day;
    /**
     * A primitive, so it is false when the builder never sets it.
     */
    boolean hasFlights;
    @NonNull LocalDate date;

    @Override
    public boolean isSameItem(TimetableDateItemModel rating) {
        // Weekday, day text and hasFlights are ignored, so the same date with a changed flag still
        // counts as the same item.
        return date.isEqual(rating.date);
    }

}
