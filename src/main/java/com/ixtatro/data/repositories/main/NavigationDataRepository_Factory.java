/*
 * Stateless Dagger factory: create() returns the single static instance, and each get() builds a
 * separate NavigationDataRepository.
 */
package com.ixtatro.data.repositories.main;

import dagger.internal.Factory;

public final class NavigationDataRepository_Factory implements Factory<NavigationDataRepository> {
  private static final NavigationDataRepository_Factory INSTANCE = new NavigationDataRepository_Factory();

  @Override
  public NavigationDataRepository get() {
    return new NavigationDataRepository();
  }

  public static NavigationDataRepository_Factory create() {
    return INSTANCE;
  }
}
