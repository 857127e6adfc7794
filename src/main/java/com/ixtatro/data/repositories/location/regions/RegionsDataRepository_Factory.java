/*
 * A Dagger Factory for RegionsDataRepository. It holds providers for the location network service
 * and the region DTO mapper and builds the repository on demand.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.services.LocationNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsDataRepository_Factory implements Factory<RegionsDataRepository> {
    private final Provider<LocationNetworkService> locationNetworkServiceProvider;

    private final Provider<RegionDtoMapper> regionDtoMapperProvider;

    public RegionsDataRepository_Factory(
            Provider<LocationNetworkService> locationNetworkServiceProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider) {
        this.locationNetworkServiceProvider = locationNetworkServiceProvider;
        this.regionDtoMapperProvider = regionDtoMapperProvider;
    }

    @Override
    public RegionsDataRepository get() {
        // Each call creates a new repository with one value from each provider. Sharing of the
        // service and mapper follows the provider bindings.
        return new RegionsDataRepository(locationNetworkServiceProvider.get(), regionDtoMapperProvider.get());
    }

    /**
     * A static wrapper that only passes the providers through.
     */
    public static RegionsDataRepository_Factory create(
            Provider<LocationNetworkService> locationNetworkServiceProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider) {
        return new RegionsDataRepository_Factory(locationNetworkServiceProvider, regionDtoMapperProvider);
    }
}
