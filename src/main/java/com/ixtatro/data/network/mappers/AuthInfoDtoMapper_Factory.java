package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new AuthInfoDtoMapper on each get call and passes it the
 * DomainDateHelper that the provider supplies.
 */
public final class AuthInfoDtoMapper_Factory implements Factory<AuthInfoDtoMapper> {
    private final Provider<DomainDateHelper> domainDateHelperProvider;

    public AuthInfoDtoMapper_Factory(Provider<DomainDateHelper> domainDateHelperProvider) {
        this.domainDateHelperProvider = domainDateHelperProvider;
    }

    public static AuthInfoDtoMapper_Factory create(Provider<DomainDateHelper> domainDateHelperProvider) {
        return new AuthInfoDtoMapper_Factory(domainDateHelperProvider);
    }

    @Override
    public AuthInfoDtoMapper get() {
        // The helper is fetched per call, so the provider's scope decides whether this mapper
        // shares its DomainDateHelper with other mappers.
        return new AuthInfoDtoMapper(domainDateHelperProvider.get());
    }
}
