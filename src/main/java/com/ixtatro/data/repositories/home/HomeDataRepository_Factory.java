/*
 * Provides HomeDataRepository instances for injection: create returns one shared static factory,
 * and each get call builds a new repository.
 */
package com.ixtatro.data.repositories.home;

import dagger.internal.Factory;

public final class HomeDataRepository_Factory implements Factory<HomeDataRepository> {
  private static final HomeDataRepository_Factory INSTANCE = new HomeDataRepository_Factory();

  public static HomeDataRepository_Factory create() {
    return INSTANCE;
  }

  @Override
  public HomeDataRepository get() {
    return new HomeDataRepository();
  }
}
