/*
 * Dagger factory whose get() makes a new MainDataRepository each call; create() reuses one
 * stateless static instance.
 */
package com.ixtatro.data.repositories.main;

import dagger.internal.Factory;

public final class MainDataRepository_Factory implements Factory<MainDataRepository> {
  private static final MainDataRepository_Factory INSTANCE = new MainDataRepository_Factory();

  @Override
  public MainDataRepository get() {
    return new MainDataRepository();
  }

  public static MainDataRepository_Factory create() {
    return INSTANCE;
  }
}
