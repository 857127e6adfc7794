/*
 * Contract for looking up a region and an airport from one location request; each result is
 * wrapped in Optional, so a lookup may emit an empty value.
 */
package com.ixtatro.domain.location;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.requests.network.core.LocationRequest;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public interface LocationRepository {
    Observable<Optional<Region>> observeRegion(final LocationRequest request);

    Observable<Optional<Airport>> observeAirport(final LocationRequest request);
}
