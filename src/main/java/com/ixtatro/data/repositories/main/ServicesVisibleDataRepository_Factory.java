/*
 * Stateless Dagger factory; create() hands back the shared static instance and get() builds a new
 * ServicesVisibleDataRepository each time.
 */
package com.ixtatro.data.repositories.main;

import dagger.internal.Factory;

public final class ServicesVisibleDataRepository_Factory implements Factory<ServicesVisibleDataRepository> {
  private static final ServicesVisibleDataRepository_Factory INSTANCE = new ServicesVisibleDataRepository_Factory();

  @Override
  public ServicesVisibleDataRepository get() {
    return new ServicesVisibleDataRepository();
  }

  public static ServicesVisibleDataRepository_Factory create() {
    return INSTANCE;
  }
}
