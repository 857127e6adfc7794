/*
 * Stores the region chosen by the user as a single Region in RxSharedPreferences, via
 * SerializableValueRepository and RegionConverter. CurrentRegionDataRepository gives it priority
 * over the auto region.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.repositories.core.SerializableValueRepository;
import com.ixtatro.domain.core.pojo.Region;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class UserRegionRepository extends SerializableValueRepository<Region> {

    public UserRegionRepository(RxSharedPreferences rxSharedPreferences,
            RegionConverter regionConverter) {
        super(rxSharedPreferences, regionConverter);
    }

    @Override
    protected String getPreferenceKey() {
        // Must differ from AutoRegionRepository's key, because both store a Region in the same
        // preferences.
        return "KEY_USER_REGION";
    }
}
