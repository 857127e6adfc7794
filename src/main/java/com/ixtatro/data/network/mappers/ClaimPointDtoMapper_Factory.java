/*
 * Dagger factory for ClaimPointDtoMapper. It holds a Provider of DomainDateHelper and, on every
 * get(), asks that provider for a helper and builds a new mapper with it; create() returns a new
 * factory each time.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimPointDtoMapper_Factory implements Factory<ClaimPointDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  public ClaimPointDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public ClaimPointDtoMapper get() {
    return new ClaimPointDtoMapper(dateHelperProvider.get());
  }

  public static ClaimPointDtoMapper_Factory create(Provider<DomainDateHelper> dateHelperProvider) {
    return new ClaimPointDtoMapper_Factory(dateHelperProvider);
  }
}
