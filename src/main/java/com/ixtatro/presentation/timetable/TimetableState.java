package com.ixtatro.presentation.timetable;

import androidx.annotation.NonNull;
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
     * Either airport may be absent, unlike the two date strings below.
     */
    @Nullable
    AirportModel fromAirportModel;
    @Nullable
    AirportModel toAirportModel;
    @NonNull
    String startDate;
    @NonNull
    String endDate;
    int daysCount;
    boolean onlyDirectFlights;
    boolean searchFlightButtonEnabled;
}
