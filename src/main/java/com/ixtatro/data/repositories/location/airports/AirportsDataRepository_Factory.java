/*
 * A Dagger Factory for AirportsDataRepository. It keeps providers for the network service and the
 * airport DTO mapper and resolves them only when a repository is requested.
 */
package com.ixtatro.data.repositories.location.airports;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.services.LocationNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportsDataRepository_Factory implements Factory<AirportsDataRepository> {
    private final Provider<LocationNetworkService> locationNetworkServiceProvider;

    private final Provider<AirportDtoMapper> airportDtoMapperProvider;

    public AirportsDataRepository_Factory(Provider<LocationNetworkService> locationNetworkServiceProvider,
            Provider<AirportDtoMapper> airportDtoMapperProvider) {
        this.locationNetworkServiceProvider = locationNetworkServiceProvider;
        this.airportDtoMapperProvider = airportDtoMapperProvider;
    }

    @Override
    public AirportsDataRepository get() {
        // Each call builds a new repository and takes one value from each provider. Whether the
        // service and mapper are shared therefore depends on how those providers are bound.
        return new AirportsDataRepository(locationNetworkServiceProvider.get(), airportDtoMapperProvider.get());
    }

    /**
     * A static entry point that only wraps the two providers. Nothing is resolved until get() is
     * called.
     */
    public static AirportsDataRepository_Factory create(
            Provider<LocationNetworkService> locationNetworkServiceProvider,
            Provider<AirportDtoMapper> airportDtoMapperProvider) {
        return new AirportsDataRepository_Factory(locationNetworkServiceProvider, airportDtoMapperProvider);
    }
}
