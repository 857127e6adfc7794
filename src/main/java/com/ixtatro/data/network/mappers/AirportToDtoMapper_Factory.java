package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory: create always returns the shared INSTANCE, and get builds a fresh
 * AirportToDtoMapper on each call.
 */
public final class AirportToDtoMapper_Factory implements Factory<AirportToDtoMapper> {
    private static final AirportToDtoMapper_Factory INSTANCE = new AirportToDtoMapper_Factory();

    public static AirportToDtoMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public AirportToDtoMapper get() {
        return new AirportToDtoMapper();
    }
}
