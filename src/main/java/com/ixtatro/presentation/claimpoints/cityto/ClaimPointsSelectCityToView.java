/*
 * View contract for the destination screen; it adds nothing to AirportsView and gives the
 * fragment, presenter and state one shared type.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import com.ixtatro.presentation.airports.AirportsView;

public interface ClaimPointsSelectCityToView extends AirportsView {
}
