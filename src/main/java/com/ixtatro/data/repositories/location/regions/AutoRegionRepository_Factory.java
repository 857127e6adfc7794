/*
 * A Dagger Factory for AutoRegionRepository. It holds providers for the shared preferences and the
 * region converter and combines them only on demand.
 */
package com.ixtatro.data.repositories.location.regions;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoRegionRepository_Factory implements Factory<AutoRegionRepository> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    private final Provider<RegionConverter> converterProvider;

    public AutoRegionRepository_Factory(Provider<RxSharedPreferences> preferencesProvider,
            Provider<RegionConverter> converterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public AutoRegionRepository get() {
        // Every call creates a new repository from one value of each provider. Sharing depends on
        // the provider bindings.
        return new AutoRegionRepository(preferencesProvider.get(), converterProvider.get());
    }

    /**
     * Only wraps the providers, and resolves nothing itself.
     */
    public static AutoRegionRepository_Factory create(
            Provider<RxSharedPreferences> preferencesProvider,
            Provider<RegionConverter> converterProvider) {
        return new AutoRegionRepository_Factory(preferencesProvider, converterProvider);
    }
}
