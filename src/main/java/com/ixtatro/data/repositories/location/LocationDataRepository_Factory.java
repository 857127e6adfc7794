/*
 * Builds LocationDataRepository instances for the injector from three providers: the
 * location-by-IP network service, the region mapper and the airport mapper. The constructor and
 * the static create only store these providers, so no dependency is fetched until get runs. Each
 * get call pulls one value from each provider and passes them to a new repository in constructor
 * order.
 */
package com.ixtatro.data.repositories.location;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.services.LocationByIpNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataRepository_Factory implements
        Factory<LocationDataRepository> {

    private final Provider<LocationByIpNetworkService> locationByIpNetworkServiceProvider;
    private final Provider<RegionDtoMapper> regionDtoMapperProvider;
    private final Provider<AirportDtoMapper> airportDtoMapperProvider;

    public LocationDataRepository_Factory(
            Provider<LocationByIpNetworkService> locationByIpNetworkServiceProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider,
            Provider<AirportDtoMapper> airportDtoMapperProvider) {
        this.locationByIpNetworkServiceProvider = locationByIpNetworkServiceProvider;
        this.regionDtoMapperProvider = regionDtoMapperProvider;
        this.airportDtoMapperProvider = airportDtoMapperProvider;
    }

    public static LocationDataRepository_Factory create(
            Provider<LocationByIpNetworkService> locationByIpNetworkServiceProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider,
            Provider<AirportDtoMapper> airportDtoMapperProvider) {
        return new LocationDataRepository_Factory(
                locationByIpNetworkServiceProvider,
                regionDtoMapperProvider,
                airportDtoMapperProvider
        );
    }

    /**
     * Argument order must match the LocationDataRepository constructor: network service, then
     * region mapper, then airport mapper. Each call returns a separate repository built from the
     * providers' current results.
     */
    @Override
    public LocationDataRepository get() {
        return new LocationDataRepository(
                locationByIpNetworkServiceProvider.get(),
                regionDtoMapperProvider.get(),
                airportDtoMapperProvider.get()
        );
    }
}
