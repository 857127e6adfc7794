/*
 * Immutable state handed to showFlights: alongside the base success, title and message it carries
 * the tab flag, date strip and flight lists, the selected date and a no-flights flag.
 */
package com.ixtatro.presentation.timetable.result;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.TimetableDateItemModel;
import com.ixtatro.presentation.core.models.TimetableFlightModel;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TimetableResultState extends BaseState {

    boolean isDepartureSelected;
    boolean showTabs;

    @NonNull
    List<TimetableDateItemModel> dateItemModels;
    @NonNull
    List<TimetableFlightModel> flightModels;

    LocalDate selectedDate;

    boolean flightsNotFound;

    @Builder(setterPrefix = "set")
    private TimetableResultState(boolean success, String title, String message, boolean departureSelected,
            boolean showTabs, @NonNull List<TimetableDateItemModel> dateItemModels,
            @NonNull List<TimetableFlightModel> flightModels, LocalDate selectedDate, boolean flightsNotFound) {
        super(success, title, message);
        // The builder's departureSelected value is stored in isDepartureSelected.
        this.isDepartureSelected = departureSelected;
        this.showTabs = showTabs;
        this.dateItemModels = dateItemModels;
        this.flightModels = flightModels;
        this.selectedDate = selectedDate;
        this.flightsNotFound = flightsNotFound;
    }
}
