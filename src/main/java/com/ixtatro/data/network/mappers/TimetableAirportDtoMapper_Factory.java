/*
 * Provides TimetableAirportDtoMapper instances: create hands back the single static factory, and
 * every get creates a new mapper, since the mapper takes no constructor arguments.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class TimetableAirportDtoMapper_Factory implements Factory<TimetableAirportDtoMapper> {
  private static final TimetableAirportDtoMapper_Factory INSTANCE = new TimetableAirportDtoMapper_Factory();

  @Override
  public TimetableAirportDtoMapper get() {
    return new TimetableAirportDtoMapper();
  }

  public static TimetableAirportDtoMapper_Factory create() {
    return INSTANCE;
  }
}
