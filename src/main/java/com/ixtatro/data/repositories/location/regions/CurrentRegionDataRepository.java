/*
 * Resolves the region the app should use from two persisted values, the user-chosen region and the
 * auto region, with a localized global region as the last resort. getCurrentRegion combines both
 * stored streams and re-emits whenever either changes. getDefaultRegion takes a single snapshot of
 * that stream. The two save methods write to the auto store and the user store respectively, so a
 * change is seen by getCurrentRegion subscribers.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.location.regions.CurrentRegionRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

import kz.MobyDev.IxtaTro.R;

public class CurrentRegionDataRepository implements CurrentRegionRepository {

    private final AutoRegionRepository autoRegionRepository;
    private final UserRegionRepository userRegionRepository;

    public CurrentRegionDataRepository(AutoRegionRepository autoRegionRepository,
            UserRegionRepository userRegionRepository) {
        this.autoRegionRepository = autoRegionRepository;
        this.userRegionRepository = userRegionRepository;
    }

    @Override
    public Observable<Region> getCurrentRegion() {
        // The user's choice wins over the detected region; the global region is the last resort
        return Observable.combineLatest(
                autoRegionRepository.observeValue(),
                userRegionRepository.observeValue(),
                (autoRegionOptional, userRegionOptional) -> {
                    // combineLatest emits nothing until both stores have emitted once, then
                    // re-runs this choice on every change. For example, an empty user region with
                    // a present auto region yields the auto region.
                    if (userRegionOptional.isPresent()) {
                        return userRegionOptional.getOrThrow();
                    } else if (autoRegionOptional.isPresent()) {
                        return autoRegionOptional.getOrThrow();
                    } else {
                        // A new global Region is built on each fallback. distinctUntilChanged then
                        // relies on Region equality to suppress repeats.
                        return createGlobalRegion();
                    }
                })
                .distinctUntilChanged();
    }

    @Override
    public Observable<Region> getDefaultRegion() {
        // firstElement takes only the first combined value and completes, so subscribers get one
        // region instead of a live stream.
        return getCurrentRegion()
                .firstElement()
                .toObservable();
    }

    /**
     * This writes the auto-region store, not the user one, and it accepts an empty Optional.
     */
    @Override
    public Observable<Optional<Region>> saveOptionalRegion(Optional<Region> autoRegion) {
        return autoRegionRepository.updateValue(autoRegion);
    }

    @Override
    public Observable<Region> saveCurrentRegion(Region userRegion) {
        // A null userRegion is wrapped as an empty Optional. The emitted Optional is then
        // unwrapped with getOrThrow.
        return userRegionRepository.updateValue(Optional.ofNullable(userRegion))
                .map(Optional::getOrThrow);
    }

    private Region createGlobalRegion() {

        // The name is resolved in the current language, and that same language code is stored on
        // the region.
        String currentLanguage = LocalizationUtils.getCurrentLanguage().getCode();

        String globalRegionName = LocalizedStringUtils.getStringFor(currentLanguage, R.string.global_region_name);

        Region.RegionBuilder globalRegionBuilder = Region.builder();
        globalRegionBuilder.setCode("GLOBAL");
        globalRegionBuilder.setLanguage(currentLanguage);
        globalRegionBuilder.setName(globalRegionName);

        return globalRegionBuilder.build();
    }
}
