/*
 * Passes the recent airports repository's value stream through unchanged, so subscribers get each
 * list of airports it emits.
 */
package com.ixtatro.domain.airports;

import com.ixtatro.data.repositories.airports.RecentAirportsDataRepository;
import com.ixtatro.domain.core.pojo.Airport;

import io.reactivex.Observable;

import java.util.List;

public class RecentAirportsInteractor {

    /**
     * Typed as the domain interface; the constructor receives the data implementation.
     */
    private final RecentAirportsRepository repository;

    public RecentAirportsInteractor(RecentAirportsDataRepository repository) {
        this.repository = repository;
    }

    public Observable<List<Airport>> getRecentAirports() {
        return repository.observeValue();
    }

}
