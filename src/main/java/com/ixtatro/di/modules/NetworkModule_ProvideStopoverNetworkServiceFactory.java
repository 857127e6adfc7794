/*
 * Builds the stopover network service for dependency injection by handing Retrofit to the module's
 * createStopoverNetworkService. The factory keeps only the module and a provider, so it does no
 * work until get() is called. The static provide method can also be used directly with a module
 * and a Retrofit, with no factory needed.
 */
package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.StopoverNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies StopoverNetworkService through NetworkModule.createStopoverNetworkService. Retrofit is fetched from
 * its provider on each get(), and the result is not kept.
 */
public final class NetworkModule_ProvideStopoverNetworkServiceFactory implements Factory<StopoverNetworkService> {
  private final NetworkModule module;

  /**
   * Kept as a Provider so Retrofit is only built or looked up when get() runs, not when the
   * factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStopoverNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StopoverNetworkService get() {
    // Runs the Retrofit provider on each call, so every service built gets whatever that provider
    // returns at that moment.
    return provideStopoverNetworkService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same two arguments stored unchanged.
   */
  public static NetworkModule_ProvideStopoverNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStopoverNetworkServiceFactory(module, retrofitProvider);
  }

  public static StopoverNetworkService provideStopoverNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // If createStopoverNetworkService returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.createStopoverNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
