/*
 * Adds nothing to AirportsView; it is the distinct view type for the city-to screen and its state.
 */
package com.ixtatro.presentation.timetable.cityto;

import com.ixtatro.presentation.airports.AirportsView;

public interface TimetableSelectCityToView extends AirportsView {
}
