/*
 * Dagger factory for ClaimPointsDataRepository: create() returns one shared factory instance, and
 * each get() call builds a new repository with no dependencies.
 */
package com.ixtatro.data.repositories.claimpoints;

import dagger.internal.Factory;

public final class ClaimPointsDataRepository_Factory implements Factory<ClaimPointsDataRepository> {
  private static final ClaimPointsDataRepository_Factory INSTANCE = new ClaimPointsDataRepository_Factory();

  public static ClaimPointsDataRepository_Factory create() {
    return INSTANCE;
  }

  @Override
  public ClaimPointsDataRepository get() {
    return new ClaimPointsDataRepository();
  }
}
