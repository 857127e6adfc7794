/*
 * Airport-list view for picking the timetable's origin city.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import com.ixtatro.presentation.airports.AirportsView;

public interface TimetableSelectCityFromView extends AirportsView {

}
