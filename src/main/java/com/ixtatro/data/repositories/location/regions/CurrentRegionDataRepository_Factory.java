/*
 * A Dagger Factory for CurrentRegionDataRepository. It holds providers for the auto-region and
 * user-region stores and builds the repository only when asked.
 */
package com.ixtatro.data.repositories.location.regions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRegionDataRepository_Factory implements Factory<CurrentRegionDataRepository> {
    private final Provider<AutoRegionRepository> autoRegionRepositoryProvider;

    private final Provider<UserRegionRepository> userRegionRepositoryProvider;

    public CurrentRegionDataRepository_Factory(
            Provider<AutoRegionRepository> autoRegionRepositoryProvider,
            Provider<UserRegionRepository> userRegionRepositoryProvider) {
        this.autoRegionRepositoryProvider = autoRegionRepositoryProvider;
        this.userRegionRepositoryProvider = userRegionRepositoryProvider;
    }

    @Override
    public CurrentRegionDataRepository get() {
        // Each call makes a new repository from one value of each provider. The stores it sees are
        // shared only if the bindings share them.
        return new CurrentRegionDataRepository(autoRegionRepositoryProvider.get(), userRegionRepositoryProvider.get());
    }

    /**
     * A static wrapper that only passes the providers through.
     */
    public static CurrentRegionDataRepository_Factory create(
            Provider<AutoRegionRepository> autoRegionRepositoryProvider,
            Provider<UserRegionRepository> userRegionRepositoryProvider) {
        return new CurrentRegionDataRepository_Factory(autoRegionRepositoryProvider, userRegionRepositoryProvider);
    }
}
