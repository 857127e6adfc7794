/*
 * Creates TimetableFlightDtoMapper instances from two Providers, one for the date helper and one
 * for the leg mapper. Each get fetches both dependencies again, and create returns a new factory
 * per call.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableFlightDtoMapper_Factory implements Factory<TimetableFlightDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<TimetableFlightLegDtoMapper> legMapperProvider;

  public TimetableFlightDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider,
      Provider<TimetableFlightLegDtoMapper> legMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.legMapperProvider = legMapperProvider;
  }

  @Override
  public TimetableFlightDtoMapper get() {
    // Dependencies are fetched in constructor order, the date helper first and then the leg
    // mapper.
    return new TimetableFlightDtoMapper(dateHelperProvider.get(), legMapperProvider.get());
  }

  public static TimetableFlightDtoMapper_Factory create(
      Provider<DomainDateHelper> dateHelperProvider,
      Provider<TimetableFlightLegDtoMapper> legMapperProvider) {
    return new TimetableFlightDtoMapper_Factory(dateHelperProvider, legMapperProvider);
  }
}
