/*
 * Stores a single Region in RxSharedPreferences through SerializableValueRepository and
 * RegionConverter. CurrentRegionDataRepository reads it as the fallback used when no user region
 * is set.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.repositories.core.SerializableValueRepository;
import com.ixtatro.domain.core.pojo.Region;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class AutoRegionRepository extends SerializableValueRepository<Region> {

    public AutoRegionRepository(RxSharedPreferences rxSharedPreferences,
            RegionConverter regionConverter) {
        super(rxSharedPreferences, regionConverter);
    }

    @Override
    protected String getPreferenceKey() {
        // Must stay distinct from UserRegionRepository's key, since both write a Region into the
        // same preferences.
        return "KEY_AUTO_REGION";
    }
}
