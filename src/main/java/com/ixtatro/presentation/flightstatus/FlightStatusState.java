/*
 * Immutable, serializable snapshot of the search form that stateMapper builds from saved
 * parameters and the view receives through update. Lombok's builder uses set-prefixed methods;
 * flightNumber has no getter but still counts in equals, hashCode and toString.
 */
package com.ixtatro.presentation.flightstatus;

import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.presentation.core.models.AirportModel;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder(setterPrefix = "set")
@ToString
@EqualsAndHashCode
public final class FlightStatusState implements Serializable {

    /**
     * From city.
     */
    @Getter
    private final AirportModel fromAirport;
    /**
     * To city.
     */
    @Getter
    private final AirportModel toAirport;
    /**
     * Flight number.
     */
    private final String flightNumber;
    /**
     * Search by city.
     */
    @Getter
    private final boolean searchByDirection;
    /**
     * Date.
     */
    @Getter
    private final DateType dateItem;

}
