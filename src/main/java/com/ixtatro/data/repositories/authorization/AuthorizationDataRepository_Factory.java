/*
 * Dagger factory that builds an AuthorizationDataRepository from providers of its network service
 * and auth info mapper.
 */
package com.ixtatro.data.repositories.authorization;

import com.ixtatro.data.network.mappers.AuthInfoDtoMapper;
import com.ixtatro.data.network.services.NomadClubNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationDataRepository_Factory implements Factory<AuthorizationDataRepository> {
  private final Provider<NomadClubNetworkService> networkServiceProvider;

  private final Provider<AuthInfoDtoMapper> authInfoDtoMapperProvider;

  public AuthorizationDataRepository_Factory(
      Provider<NomadClubNetworkService> networkServiceProvider,
      Provider<AuthInfoDtoMapper> authInfoDtoMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.authInfoDtoMapperProvider = authInfoDtoMapperProvider;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static AuthorizationDataRepository_Factory create(
      Provider<NomadClubNetworkService> networkServiceProvider,
      Provider<AuthInfoDtoMapper> authInfoDtoMapperProvider) {
    return new AuthorizationDataRepository_Factory(networkServiceProvider, authInfoDtoMapperProvider);
  }

  @Override
  public AuthorizationDataRepository get() {
    // Each call asks both providers for an instance and constructs a new repository. Whether the
    // dependencies are shared between repositories depends on how the providers are scoped.
    return new AuthorizationDataRepository(networkServiceProvider.get(), authInfoDtoMapperProvider.get());
  }
}
