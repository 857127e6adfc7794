/*
 * Dagger factory for PackagesAndPromotionsDtoMapper. As the mapper has no dependencies, create()
 * returns a single static factory and get() builds a new mapper on every call.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class PackagesAndPromotionsDtoMapper_Factory implements Factory<PackagesAndPromotionsDtoMapper> {
  private static final PackagesAndPromotionsDtoMapper_Factory INSTANCE = new PackagesAndPromotionsDtoMapper_Factory();

  @Override
  public PackagesAndPromotionsDtoMapper get() {
    return new PackagesAndPromotionsDtoMapper();
  }

  public static PackagesAndPromotionsDtoMapper_Factory create() {
    return INSTANCE;
  }
}
