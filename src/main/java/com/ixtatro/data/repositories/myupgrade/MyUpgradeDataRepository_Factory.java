/*
 * Dagger factory that builds a MyUpgradeDataRepository from a Provider of PlusGradeNetworkService.
 * Unlike the stateless factories, create() makes a new factory around the given provider each
 * time.
 */
package com.ixtatro.data.repositories.myupgrade;

import com.ixtatro.data.network.services.PlusGradeNetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUpgradeDataRepository_Factory implements Factory<MyUpgradeDataRepository> {
  private final Provider<PlusGradeNetworkService> serviceProvider;

  public MyUpgradeDataRepository_Factory(Provider<PlusGradeNetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyUpgradeDataRepository get() {
    // The provider is asked for a service on each get(), so whether repositories share one service
    // depends on how that provider is bound.
    return new MyUpgradeDataRepository(serviceProvider.get());
  }

  public static MyUpgradeDataRepository_Factory create(
      Provider<PlusGradeNetworkService> serviceProvider) {
    return new MyUpgradeDataRepository_Factory(serviceProvider);
  }
}
