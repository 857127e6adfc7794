/*
 * Dagger factory for RegionDtoMapper. create() returns one shared static factory, and each get()
 * constructs a new mapper.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class RegionDtoMapper_Factory implements Factory<RegionDtoMapper> {
  private static final RegionDtoMapper_Factory INSTANCE = new RegionDtoMapper_Factory();

  @Override
  public RegionDtoMapper get() {
    return new RegionDtoMapper();
  }

  public static RegionDtoMapper_Factory create() {
    return INSTANCE;
  }
}
