/*
 * Dagger factory that creates a new ActivityDtoMapper on each get call and passes it the
 * DomainDateHelper that the provider supplies.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDtoMapper_Factory implements Factory<ActivityDtoMapper> {
    private final Provider<DomainDateHelper> domainDateHelperProvider;

    public ActivityDtoMapper_Factory(Provider<DomainDateHelper> domainDateHelperProvider) {
        this.domainDateHelperProvider = domainDateHelperProvider;
    }

    public static ActivityDtoMapper_Factory create(Provider<DomainDateHelper> domainDateHelperProvider) {
        return new ActivityDtoMapper_Factory(domainDateHelperProvider);
    }

    @Override
    public ActivityDtoMapper get() {
        // The helper is fetched per call, so the provider's scope decides whether mappers share a
        // single DomainDateHelper instance.
        return new ActivityDtoMapper(domainDateHelperProvider.get());
    }
}
