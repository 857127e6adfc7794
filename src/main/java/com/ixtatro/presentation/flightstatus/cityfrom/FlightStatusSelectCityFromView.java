/*
 * Marker view type for the departure-airport screen; it adds nothing to AirportsView.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import com.ixtatro.presentation.airports.AirportsView;

public interface FlightStatusSelectCityFromView extends AirportsView {
}
