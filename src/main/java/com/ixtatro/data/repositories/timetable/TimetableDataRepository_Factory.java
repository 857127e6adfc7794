/*
 * Builds TimetableDataRepository instances for Dagger from three providers. On each get call it
 * pulls the date helper, the network service and the DTO mapper and passes them to the constructor
 * in that order.
 */
package com.ixtatro.data.repositories.timetable;

import com.ixtatro.data.network.mappers.TimetableDtoMapper;
import com.ixtatro.data.network.services.TimetableNetworkService;
import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableDataRepository_Factory implements Factory<TimetableDataRepository> {
  private final Provider<DomainDateHelper> domainDateHelperProvider;

  private final Provider<TimetableNetworkService> networkServiceProvider;

  private final Provider<TimetableDtoMapper> dtoMapperProvider;

  public TimetableDataRepository_Factory(
      Provider<DomainDateHelper> domainDateHelperProvider,
      Provider<TimetableNetworkService> networkServiceProvider,
      Provider<TimetableDtoMapper> dtoMapperProvider) {
    this.domainDateHelperProvider = domainDateHelperProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dtoMapperProvider = dtoMapperProvider;
  }

  /**
   * Every call asks each provider for a value and creates a new repository; whether the
   * dependencies are shared is up to the providers, not this factory.
   */
  @Override
  public TimetableDataRepository get() {
    return new TimetableDataRepository(
        domainDateHelperProvider.get(), networkServiceProvider.get(), dtoMapperProvider.get());
  }

  /**
   * The static create method only wraps the three providers, and no provider is called until get
   * runs.
   */
  public static TimetableDataRepository_Factory create(
      Provider<DomainDateHelper> domainDateHelperProvider,
      Provider<TimetableNetworkService> networkServiceProvider,
      Provider<TimetableDtoMapper> dtoMapperProvider) {
    return new TimetableDataRepository_Factory(
        domainDateHelperProvider, networkServiceProvider, dtoMapperProvider);
  }
}
