/*
 * Supplies RoomDtoMapper instances: create always returns the one shared factory, while each get
 * call builds a fresh mapper that needs no dependencies.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class RoomDtoMapper_Factory implements Factory<RoomDtoMapper> {
  private static final RoomDtoMapper_Factory INSTANCE = new RoomDtoMapper_Factory();

  @Override
  public RoomDtoMapper get() {
    return new RoomDtoMapper();
  }

  public static RoomDtoMapper_Factory create() {
    return INSTANCE;
  }
}
