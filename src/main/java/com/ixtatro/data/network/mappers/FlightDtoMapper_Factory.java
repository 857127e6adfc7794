/*
 * Dagger factory that builds FlightDtoMapper from two providers, one for the date helper and one
 * for the AirportDtoMapper that maps both airports. Each get() asks both providers afresh and
 * constructs a new mapper, so whether the dependencies are shared instances depends on how those
 * providers are bound.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDtoMapper_Factory implements Factory<FlightDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<AirportDtoMapper> airportMapperProvider;

  public FlightDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider,
      Provider<AirportDtoMapper> airportMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.airportMapperProvider = airportMapperProvider;
  }

  @Override
  public FlightDtoMapper get() {
    return new FlightDtoMapper(dateHelperProvider.get(), airportMapperProvider.get());
  }

  public static FlightDtoMapper_Factory create(Provider<DomainDateHelper> dateHelperProvider,
      Provider<AirportDtoMapper> airportMapperProvider) {
    return new FlightDtoMapper_Factory(dateHelperProvider, airportMapperProvider);
  }
}
