package com.ixtatro.presentation.timetable;

import androidx.annotation.Nullable;

import com.ixtatro.presentation.core.models.AirportModel;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Lombok makes this immutable and final with getters only; new values come from the builder.
 * Serializing needs AirportModel to be Serializable too.
 */
@Value
@Builder(setterPrefix = "set")
@SuppressWarnings("WeakerAccess")
public class TimetableState implements Serializable {
    /**
     * Either airport and either date string may be absent (the view shows their placeholders).
     */
    @Nullable
    AirportModel fromAirportModel;
    @Nullable
    AirportModel toAirportModel;
    @Nullable
    String startDate;
    @Nullable
    String endDate;
    int daysCount;
    boolean onlyDirectFlights;
    boolean searchFlightButtonEnabled;
}
