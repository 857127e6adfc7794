/*
 * Dagger factory for CheckInDataRepository: create() returns one shared factory, and each get()
 * builds a new repository with no dependencies.
 */
package com.ixtatro.data.repositories.checkin;

import dagger.internal.Factory;

public final class CheckInDataRepository_Factory implements Factory<CheckInDataRepository> {
  private static final CheckInDataRepository_Factory INSTANCE = new CheckInDataRepository_Factory();

  public static CheckInDataRepository_Factory create() {
    return INSTANCE;
  }

  @Override
  public CheckInDataRepository get() {
    return new CheckInDataRepository();
  }
}
