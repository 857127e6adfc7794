/*
 * Immutable, serializable month entry holding a display title and a Joda LocalDate, both non-null.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder(builderClassName = "MonthModelBuilder", setterPrefix = "set")
public class MonthModel implements Serializable, ItemComparator<MonthModel> {

    @NonNull String title;
    @NonNull LocalDate date;


    @Override
    public boolean isSameItem(MonthModel other) {
        // Only the year and the month are compared, so two dates on different days of the same
        // month match. The same month in different years does not.
        return date.getYear() == other.date.getYear() && date.getMonthOfYear() == other.date.getMonthOfYear();
    }

}
