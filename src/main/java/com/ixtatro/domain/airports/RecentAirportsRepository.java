/*
 * Fixes the ValueRepository value type to a list of airports.
 */
package com.ixtatro.domain.airports;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.repositories.ValueRepository;

import java.util.List;

public interface RecentAirportsRepository extends ValueRepository<List<Airport>> {
}
