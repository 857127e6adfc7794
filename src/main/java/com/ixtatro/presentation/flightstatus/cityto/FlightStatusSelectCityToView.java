/*
 * Destination-picker view contract; it adds nothing beyond the shared airports view.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import com.ixtatro.presentation.airports.AirportsView;

public interface FlightStatusSelectCityToView extends AirportsView {
}
