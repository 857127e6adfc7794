/*
 * Marker view for the flight status tab; all of its methods come from TabView.
 */
package com.ixtatro.presentation.flightstatus.tab;

import com.ixtatro.presentation.core.TabView;

public interface FlightStatusTabView extends TabView {
}
