/*
 * Builds the nomad club network service for dependency injection. Each get() first resolves
 * Retrofit from its provider and then passes it to the static provide method, which calls the
 * module. The static create and provide methods let a caller build the factory, or obtain a
 * service directly from a module instance and a Retrofit without holding a factory.
 */
package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.NomadClubNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NomadClubNetworkService by passing the provider's Retrofit to
 * NetworkModule.createNomadClubNetworkService. Nothing is cached here, so every get() asks the module again.
 */
public final class NetworkModule_ProvideNomadClubNetworkServiceFactory implements Factory<NomadClubNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNomadClubNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NomadClubNetworkService get() {
    // Retrofit is resolved before the module is called, so a failure in the Retrofit provider
    // surfaces here and the module method never runs.
    return provideNomadClubNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNomadClubNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNomadClubNetworkServiceFactory(module, retrofitProvider);
  }

  public static NomadClubNetworkService provideNomadClubNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.createNomadClubNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
