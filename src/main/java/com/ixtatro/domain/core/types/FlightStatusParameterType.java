/*
 * Two ways a flight status search can be keyed, as plain constants.
 */
package com.ixtatro.domain.core.types;

public enum FlightStatusParameterType {

    SEARCH_BY_DIRECTION,

    SEARCH_BY_FLIGHT_NUMBER

}
