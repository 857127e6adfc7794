/*
 * Dagger factory that builds a FlightStatusDataRepository from three providers, one for each
 * constructor argument. Unlike the factories without dependencies, each create() call returns a
 * new factory holding the given providers. Every get() call asks each provider for its instance
 * and builds a new repository from them.
 */
package com.ixtatro.data.repositories.flightstatus;

import com.ixtatro.data.network.mappers.FlightDtoMapper;
import com.ixtatro.data.network.services.FlightStatusNetworkService;
import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusDataRepository_Factory
    implements Factory<FlightStatusDataRepository> {
  /**
   * Each provider is queried on every get(), so the instance it returns depends on how it was
   * bound.
   */
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<FlightStatusNetworkService> flightStatusServiceProvider;

  private final Provider<FlightDtoMapper> flightDtoMapperProvider;

  public FlightStatusDataRepository_Factory(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<FlightStatusNetworkService> flightStatusServiceProvider,
      Provider<FlightDtoMapper> flightDtoMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.flightStatusServiceProvider = flightStatusServiceProvider;
    this.flightDtoMapperProvider = flightDtoMapperProvider;
  }

  public static FlightStatusDataRepository_Factory create(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<FlightStatusNetworkService> flightStatusServiceProvider,
      Provider<FlightDtoMapper> flightDtoMapperProvider) {
    return new FlightStatusDataRepository_Factory(dateHelperProvider, flightStatusServiceProvider, flightDtoMapperProvider);
  }

  @Override
  public FlightStatusDataRepository get() {
    // Arguments are passed in the constructor's order: date helper, network service, then mapper.
    return new FlightStatusDataRepository(dateHelperProvider.get(), flightStatusServiceProvider.get(), flightDtoMapperProvider.get());
  }
}
