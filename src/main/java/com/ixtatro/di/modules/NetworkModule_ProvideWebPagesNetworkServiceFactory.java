/*
 * Builds the web pages network service for dependency injection from the module's
 * createWebPagesNetworkService and a Retrofit. The factory holds the module and a Retrofit
 * provider and does nothing until get() is called. The static provide method can also be called on
 * its own, with a module instance and an already built Retrofit.
 */
package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.WebPagesNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies WebPagesNetworkService through NetworkModule.createWebPagesNetworkService. Retrofit is pulled from
 * its provider on each get(), with no caching.
 */
public final class NetworkModule_ProvideWebPagesNetworkServiceFactory implements Factory<WebPagesNetworkService> {
  private final NetworkModule module;

  /**
   * Deferred source of Retrofit; nothing is requested from it until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWebPagesNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebPagesNetworkService get() {
    // Each call fetches Retrofit anew and asks the module for a fresh service, so two calls may
    // yield different objects.
    return provideWebPagesNetworkService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWebPagesNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor with these arguments.
    return new NetworkModule_ProvideWebPagesNetworkServiceFactory(module, retrofitProvider);
  }

  public static WebPagesNetworkService provideWebPagesNetworkService(NetworkModule instance,
      Retrofit retrofit) {
    // If createWebPagesNetworkService returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.createWebPagesNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
