/*
 * Dagger factory for RegionToDtoMapper. create() always returns the same static instance, while
 * get() builds a new mapper on each call.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class RegionToDtoMapper_Factory implements Factory<RegionToDtoMapper> {
  private static final RegionToDtoMapper_Factory INSTANCE = new RegionToDtoMapper_Factory();

  @Override
  public RegionToDtoMapper get() {
    return new RegionToDtoMapper();
  }

  public static RegionToDtoMapper_Factory create() {
    return INSTANCE;
  }
}
