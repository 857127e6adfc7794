/*
 * View contract for origin selection; it adds nothing to AirportsView.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

import com.ixtatro.presentation.airports.AirportsView;

public interface BookingSelectCityFromView extends AirportsView {}
