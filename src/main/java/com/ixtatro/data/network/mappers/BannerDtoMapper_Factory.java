package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new BannerDtoMapper on each get call and gives it the
 * AirportDtoMapper that the provider supplies.
 */
public final class BannerDtoMapper_Factory implements Factory<BannerDtoMapper> {
    private final Provider<AirportDtoMapper> airportDtoMapperProvider;

    public BannerDtoMapper_Factory(Provider<AirportDtoMapper> airportDtoMapperProvider) {
        this.airportDtoMapperProvider = airportDtoMapperProvider;
    }

    public static BannerDtoMapper_Factory create(Provider<AirportDtoMapper> airportDtoMapperProvider) {
        return new BannerDtoMapper_Factory(airportDtoMapperProvider);
    }

    @Override
    public BannerDtoMapper get() {
        // The airport mapper is fetched per call, so the provider's scope decides whether banner
        // mappers share one instance.
        return new BannerDtoMapper(airportDtoMapperProvider.get());
    }
}
