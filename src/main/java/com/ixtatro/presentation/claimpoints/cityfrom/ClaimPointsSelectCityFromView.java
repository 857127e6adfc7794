/*
 * Adds no calls of its own to AirportsView; it gives the city-from screen its own view type.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import com.ixtatro.presentation.airports.AirportsView;

public interface ClaimPointsSelectCityFromView extends AirportsView {
}
