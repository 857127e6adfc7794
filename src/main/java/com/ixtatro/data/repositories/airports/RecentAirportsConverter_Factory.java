/*
 * Creates RecentAirportsConverter instances for Dagger from three providers. The constructor and
 * create only store the providers, and nothing is resolved until get is called.
 */
package com.ixtatro.data.repositories.airports;

import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.AirportToDtoMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAirportsConverter_Factory implements Factory<RecentAirportsConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AirportDtoMapper> airportDtoMapperProvider;

  private final Provider<AirportToDtoMapper> airportToDtoMapperProvider;

  public RecentAirportsConverter_Factory(
      Provider<Gson> gsonProvider,
      Provider<AirportDtoMapper> airportDtoMapperProvider,
      Provider<AirportToDtoMapper> airportToDtoMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.airportDtoMapperProvider = airportDtoMapperProvider;
    this.airportToDtoMapperProvider = airportToDtoMapperProvider;
  }

  @Override
  public RecentAirportsConverter get() {
    return new RecentAirportsConverter(
        gsonProvider.get(), airportDtoMapperProvider.get(), airportToDtoMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory over the same three providers.
   */
  public static RecentAirportsConverter_Factory create(
      Provider<Gson> gsonProvider,
      Provider<AirportDtoMapper> airportDtoMapperProvider,
      Provider<AirportToDtoMapper> airportToDtoMapperProvider) {
    return new RecentAirportsConverter_Factory(
        gsonProvider, airportDtoMapperProvider, airportToDtoMapperProvider);
  }
}
