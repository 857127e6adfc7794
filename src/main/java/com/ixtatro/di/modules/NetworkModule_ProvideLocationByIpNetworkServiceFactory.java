package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.LocationByIpNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the LocationByIpNetworkService client from the shared Retrofit; the IP-host rewrite in
 * NetworkModule targets URLs containing this service's BASE_URL.
 */
public final class NetworkModule_ProvideLocationByIpNetworkServiceFactory implements Factory<LocationByIpNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationByIpNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationByIpNetworkService get() {
    // Retrofit comes from the provider on each get(), and the module then creates a new proxy from
    // it.
    return provideLocationByIpNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocationByIpNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationByIpNetworkServiceFactory(module, retrofitProvider);
  }

  public static LocationByIpNetworkService provideLocationByIpNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createLocationByIpNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
