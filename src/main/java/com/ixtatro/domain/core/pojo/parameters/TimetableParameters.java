/*
 * Immutable timetable search input: two airports, a date range and a direct-only flag. It is built
 * through newBuilder, or copied and changed through toBuilder.
 */
package com.ixtatro.domain.core.pojo.parameters;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.utils.DaysUtils;

import org.joda.time.LocalDate;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderMethodName = "newBuilder", toBuilder = true, setterPrefix = "set")
public class TimetableParameters {
    Airport fromAirport;
    Airport toAirport;
    LocalDate startDate;
    LocalDate endDate;
    boolean onlyDirectFlights;

    public int getDayCount() {
        // Derived from the two dates on each call, not stored.
        return DaysUtils.getDaysBetween(startDate, endDate);
    }
}
