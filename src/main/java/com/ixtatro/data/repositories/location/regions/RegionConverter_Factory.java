/*
 * A Dagger Factory for RegionConverter. It keeps providers for Gson and both region mappers and
 * resolves all three only when a converter is requested.
 */
package com.ixtatro.data.repositories.location.regions;

import com.ixtatro.data.network.mappers.RegionDtoMapper;
import com.ixtatro.data.network.mappers.RegionToDtoMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionConverter_Factory implements Factory<RegionConverter> {
    private final Provider<Gson> gsonProvider;

    private final Provider<RegionDtoMapper> regionDtoMapperProvider;

    private final Provider<RegionToDtoMapper> regionToDtoMapperProvider;

    public RegionConverter_Factory(Provider<Gson> gsonProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider,
            Provider<RegionToDtoMapper> regionToDtoMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.regionDtoMapperProvider = regionDtoMapperProvider;
        this.regionToDtoMapperProvider = regionToDtoMapperProvider;
    }

    @Override
    public RegionConverter get() {
        // Every call builds a new converter and takes one value from each provider. Whether Gson
        // and the mappers are shared depends on their bindings.
        return new RegionConverter(gsonProvider.get(), regionDtoMapperProvider.get(), regionToDtoMapperProvider.get());
    }

    /**
     * Only stores the three providers, and resolves nothing until get() is called.
     */
    public static RegionConverter_Factory create(Provider<Gson> gsonProvider,
            Provider<RegionDtoMapper> regionDtoMapperProvider,
            Provider<RegionToDtoMapper> regionToDtoMapperProvider) {
        return new RegionConverter_Factory(gsonProvider, regionDtoMapperProvider, regionToDtoMapperProvider);
    }
}
