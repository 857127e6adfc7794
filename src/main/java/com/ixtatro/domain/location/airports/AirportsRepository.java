/*
 * Contract for the two airport queries. Each takes a fully built request and returns a stream of
 * the matching response; AirportsInteractor calls these once it has filled in the token and
 * language.
 */
package com.ixtatro.domain.location.airports;

import com.ixtatro.domain.core.requests.network.GetAllOriginsRequest;
import com.ixtatro.domain.core.requests.network.GetAvailableDestinationsRequest;
import com.ixtatro.domain.core.responses.network.GetAllOriginsResponse;
import com.ixtatro.domain.core.responses.network.GetAvailableDestinationsResponse;

import io.reactivex.Observable;

public interface AirportsRepository {
    Observable<GetAllOriginsResponse> getAllOrigins(final GetAllOriginsRequest request);

    Observable<GetAvailableDestinationsResponse> getAvailableDestinations(final GetAvailableDestinationsRequest request);
}
