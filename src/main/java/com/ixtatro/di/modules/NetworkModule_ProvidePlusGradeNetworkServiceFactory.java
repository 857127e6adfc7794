/*
 * Builds the plus grade network service for dependency injection. The module is fixed at
 * construction, and Retrofit stays behind a Provider until get() runs. That keeps building the
 * factory cheap and lets the Retrofit binding decide whether repeated calls share one instance.
 */
package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.PlusGradeNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PlusGradeNetworkService from NetworkModule.createPlusGradeNetworkService using the Retrofit from the
 * provider. Each get() resolves Retrofit and calls the module again, with no caching.
 */
public final class NetworkModule_ProvidePlusGradeNetworkServiceFactory implements Factory<PlusGradeNetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlusGradeNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlusGradeNetworkService get() {
    // Retrofit is taken from its provider on every call, so any failure building it shows up here,
    // before the module is asked.
    return providePlusGradeNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlusGradeNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlusGradeNetworkServiceFactory(module, retrofitProvider);
  }

  public static PlusGradeNetworkService providePlusGradeNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, so injected fields
    // of this type are never null.
    return Preconditions.checkNotNull(instance.createPlusGradeNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
