/*
 * A Dagger Factory for UserRegionRepository. It holds providers for the shared preferences and the
 * region converter and combines them only when asked.
 */
package com.ixtatro.data.repositories.location.regions;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegionRepository_Factory implements Factory<UserRegionRepository> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    private final Provider<RegionConverter> converterProvider;

    public UserRegionRepository_Factory(Provider<RxSharedPreferences> preferencesProvider,
            Provider<RegionConverter> converterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public UserRegionRepository get() {
        // Each call creates a new repository from one value of each provider. Sharing depends on
        // the bindings.
        return new UserRegionRepository(preferencesProvider.get(), converterProvider.get());
    }

    /**
     * Only wraps the providers, and resolves nothing itself.
     */
    public static UserRegionRepository_Factory create(
            Provider<RxSharedPreferences> preferencesProvider,
            Provider<RegionConverter> converterProvider) {
        return new UserRegionRepository_Factory(preferencesProvider, converterProvider);
    }
}
