/*
 * Declares how the current region is saved and read, how an optional region is saved and how a
 * default region is read, each returned as an RxJava Observable.
 */
package com.ixtatro.domain.location.regions;

import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public interface CurrentRegionRepository {

    Observable<Region> saveCurrentRegion(Region region);

    Observable<Optional<Region>> saveOptionalRegion(Optional<Region> optionalRegion);

    Observable<Region> getCurrentRegion();

    Observable<Region> getDefaultRegion();

}
