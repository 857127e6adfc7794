package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.BestFaresNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a BestFaresNetworkService by pairing the NetworkModule with a Retrofit provider; the
 * module's createBestFareNetworkService does the interface binding, while this class only
 * sequences the lookup and the null check.
 */
public final class NetworkModule_ProvideBestFaresNetworkServiceFactory implements Factory<BestFaresNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBestFaresNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BestFaresNetworkService get() {
    // The Retrofit provider is consulted on every get(), and each call yields a new service proxy
    // from the module.
    return provideBestFaresNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBestFaresNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBestFaresNetworkServiceFactory(module, retrofitProvider);
  }

  public static BestFaresNetworkService provideBestFaresNetworkService(NetworkModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.createBestFareNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
