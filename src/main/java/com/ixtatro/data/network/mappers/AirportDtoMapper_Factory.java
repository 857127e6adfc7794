package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory: create always returns the one shared INSTANCE, while get builds a
 * fresh AirportDtoMapper on each call.
 */
public final class AirportDtoMapper_Factory implements Factory<AirportDtoMapper> {
    private static final AirportDtoMapper_Factory INSTANCE = new AirportDtoMapper_Factory();

    public static AirportDtoMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public AirportDtoMapper get() {
        return new AirportDtoMapper();
    }
}
