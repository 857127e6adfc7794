/*
 * Wires TimetableDtoMapper to its flight mapper through a Provider. create builds a new factory on
 * every call, and get asks the provider for a flight mapper each time it constructs a
 * TimetableDtoMapper, so whether mappers share one depends on that provider.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableDtoMapper_Factory implements Factory<TimetableDtoMapper> {
  private final Provider<TimetableFlightDtoMapper> flightMapperProvider;

  public TimetableDtoMapper_Factory(Provider<TimetableFlightDtoMapper> flightMapperProvider) {
    this.flightMapperProvider = flightMapperProvider;
  }

  @Override
  public TimetableDtoMapper get() {
    return new TimetableDtoMapper(flightMapperProvider.get());
  }

  public static TimetableDtoMapper_Factory create(
      Provider<TimetableFlightDtoMapper> flightMapperProvider) {
    return new TimetableDtoMapper_Factory(flightMapperProvider);
  }
}
