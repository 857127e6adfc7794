/*
 * Divider kinds that rows set as their tag and AirportsItemDecoration draws.
 */
package com.ixtatro.presentation.airports.adapters;

public enum AirportsDividerType {
    NONE,
    THIN_SHORT,
    THIN_LONG,
    THICK
}
