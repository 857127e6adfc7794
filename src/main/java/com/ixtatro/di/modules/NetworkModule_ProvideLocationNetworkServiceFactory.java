package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.LocationNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the LocationNetworkService client by handing the provider's Retrofit to the module, so
 * its relative paths resolve against the base URL set in createRetrofit.
 */
public final class NetworkModule_ProvideLocationNetworkServiceFactory implements Factory<LocationNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationNetworkService get() {
    // No result is kept between calls; each get() fetches Retrofit and asks the module for another
    // proxy.
    return provideLocationNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocationNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationNetworkServiceFactory(module, retrofitProvider);
  }

  public static LocationNetworkService provideLocationNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, NullPointerException is thrown here instead of handing null to
    // dependents.
    return Preconditions.checkNotNull(instance.createLocationNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
