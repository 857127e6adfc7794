/*
 * Passes region reads and saves straight through to the current-region repository and adds no
 * logic of its own, so callers get the repository's Observables unchanged.
 */
package com.ixtatro.domain.location.regions;

import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.domain.core.pojo.Region;

import io.reactivex.Observable;

public class CurrentRegionInteractor {

    private final CurrentRegionRepository regionRepository;

    /**
     * Accepts the data-layer implementation but stores it as the domain interface.
     */
    public CurrentRegionInteractor(CurrentRegionDataRepository regionRepository) {
        this.regionRepository = regionRepository;
    }

    public Observable<Region> getCurrentRegion() {
        return regionRepository.getCurrentRegion();
    }

    public Observable<Region> saveCurrentRegion(Region region) {
        return regionRepository.saveCurrentRegion(region);
    }
}
