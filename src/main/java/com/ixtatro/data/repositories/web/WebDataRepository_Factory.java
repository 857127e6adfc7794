/*
 * Builds WebDataRepository for dependency injection. get asks the provider for a
 * WebPagesNetworkService on every call and wraps it in a new repository, so no instance is cached
 * here; create only calls the constructor with the same provider.
 */
package com.ixtatro.data.repositories.web;

import com.ixtatro.data.network.services.WebPagesNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDataRepository_Factory implements Factory<WebDataRepository> {
  private final Provider<WebPagesNetworkService> networkServiceProvider;

  public WebDataRepository_Factory(Provider<WebPagesNetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public WebDataRepository get() {
    return new WebDataRepository(networkServiceProvider.get());
  }

  public static WebDataRepository_Factory create(Provider<WebPagesNetworkService> networkServiceProvider) {
    return new WebDataRepository_Factory(networkServiceProvider);
  }
}
