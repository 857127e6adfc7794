/*
 * Network response that also exposes the list of returned airports.
 */
package com.ixtatro.domain.core.responses.network.core;

import com.ixtatro.domain.core.pojo.Airport;

import java.util.List;

public interface AirportsResponse extends NetworkResponse {

    List<Airport> getAirports();
}
