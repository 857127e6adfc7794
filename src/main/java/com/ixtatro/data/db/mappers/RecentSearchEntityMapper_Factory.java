/*
 * Dagger Factory for RecentSearchEntityMapper. create hands back one static factory instance, and
 * get returns a newly constructed mapper on every call.
 */
package com.ixtatro.data.db.mappers;

import dagger.internal.Factory;

public final class RecentSearchEntityMapper_Factory implements Factory<RecentSearchEntityMapper> {
  private static final RecentSearchEntityMapper_Factory INSTANCE =
      new RecentSearchEntityMapper_Factory();

  public static RecentSearchEntityMapper_Factory create() {
    return INSTANCE;
  }

  @Override
  public RecentSearchEntityMapper get() {
    return new RecentSearchEntityMapper();
  }
}
