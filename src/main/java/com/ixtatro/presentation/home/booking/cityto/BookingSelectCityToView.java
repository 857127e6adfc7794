/*
 * View contract for destination selection; it adds nothing to AirportsView.
 */
package com.ixtatro.presentation.home.booking.cityto;

import com.ixtatro.presentation.airports.AirportsView;

public interface BookingSelectCityToView extends AirportsView {}
