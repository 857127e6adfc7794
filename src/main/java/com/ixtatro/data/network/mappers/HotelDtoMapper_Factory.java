/*
 * Dagger factory for HotelDtoMapper, holding providers for the date helper and the RoomDtoMapper.
 * Each get() pulls one instance from each provider and constructs a new HotelDtoMapper; create()
 * only wraps the two providers in a new factory without resolving them yet.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.domain.utils.DomainDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDtoMapper_Factory implements Factory<HotelDtoMapper> {
  private final Provider<DomainDateHelper> dateHelperProvider;

  private final Provider<RoomDtoMapper> roomMapperProvider;

  public HotelDtoMapper_Factory(Provider<DomainDateHelper> dateHelperProvider,
      Provider<RoomDtoMapper> roomMapperProvider) {
    this.dateHelperProvider = dateHelperProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public HotelDtoMapper get() {
    return new HotelDtoMapper(dateHelperProvider.get(), roomMapperProvider.get());
  }

  public static HotelDtoMapper_Factory create(Provider<DomainDateHelper> dateHelperProvider,
      Provider<RoomDtoMapper> roomMapperProvider) {
    return new HotelDtoMapper_Factory(dateHelperProvider, roomMapperProvider);
  }
}
