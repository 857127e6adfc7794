package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.FlightStatusNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the FlightStatusNetworkService client; get() resolves Retrofit from its provider and
 * passes it with the module to the static provideFlightStatusNetworkService, which can also be
 * called directly when a Retrofit is already in hand.
 */
public final class NetworkModule_ProvideFlightStatusNetworkServiceFactory implements Factory<FlightStatusNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFlightStatusNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightStatusNetworkService get() {
    // Nothing is cached, so two get() calls produce two service proxies, each built from whatever
    // Retrofit the provider returns.
    return provideFlightStatusNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFlightStatusNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFlightStatusNetworkServiceFactory(module, retrofitProvider);
  }

  public static FlightStatusNetworkService provideFlightStatusNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.createFlightStatusNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
