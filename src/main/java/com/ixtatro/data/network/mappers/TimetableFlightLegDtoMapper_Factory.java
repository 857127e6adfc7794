/*
 * Supplies TimetableFlightLegDtoMapper with its airport mapper taken from a Provider; create
 * builds a new factory each time it is called.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableFlightLegDtoMapper_Factory implements Factory<TimetableFlightLegDtoMapper> {
  private final Provider<TimetableAirportDtoMapper> airportMapperProvider;

  public TimetableFlightLegDtoMapper_Factory(
      Provider<TimetableAirportDtoMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  @Override
  public TimetableFlightLegDtoMapper get() {
    // Each get builds a new leg mapper and asks the provider again, so whether legs share one
    // airport mapper depends on how that provider is bound.
    return new TimetableFlightLegDtoMapper(airportMapperProvider.get());
  }

  public static TimetableFlightLegDtoMapper_Factory create(
      Provider<TimetableAirportDtoMapper> airportMapperProvider) {
    return new TimetableFlightLegDtoMapper_Factory(airportMapperProvider);
  }
}
