/*
 * Dagger factory that builds a new ActivitiesDtoMapper on each get call and takes its
 * ActivityDtoMapper from the supplied provider at that moment.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesDtoMapper_Factory implements Factory<ActivitiesDtoMapper> {
    private final Provider<ActivityDtoMapper> activityDtoMapperProvider;

    public ActivitiesDtoMapper_Factory(Provider<ActivityDtoMapper> activityDtoMapperProvider) {
        this.activityDtoMapperProvider = activityDtoMapperProvider;
    }

    public static ActivitiesDtoMapper_Factory create(Provider<ActivityDtoMapper> activityDtoMapperProvider) {
        return new ActivitiesDtoMapper_Factory(activityDtoMapperProvider);
    }

    @Override
    public ActivitiesDtoMapper get() {
        // The provider is asked on every call, so the provider's scope decides whether separate
        // mappers share one ActivityDtoMapper.
        return new ActivitiesDtoMapper(activityDtoMapperProvider.get());
    }
}
