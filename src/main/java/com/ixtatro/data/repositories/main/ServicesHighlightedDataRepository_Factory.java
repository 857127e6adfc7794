/*
 * Dagger factory that returns one shared static instance from create() yet constructs a new
 * ServicesHighlightedDataRepository on every get().
 */
package com.ixtatro.data.repositories.main;

import dagger.internal.Factory;

public final class ServicesHighlightedDataRepository_Factory implements Factory<ServicesHighlightedDataRepository> {
  private static final ServicesHighlightedDataRepository_Factory INSTANCE = new ServicesHighlightedDataRepository_Factory();

  @Override
  public ServicesHighlightedDataRepository get() {
    return new ServicesHighlightedDataRepository();
  }

  public static ServicesHighlightedDataRepository_Factory create() {
    return INSTANCE;
  }
}
