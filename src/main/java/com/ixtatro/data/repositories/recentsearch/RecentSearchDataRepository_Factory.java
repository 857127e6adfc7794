/*
 * Supplies RecentSearchDataRepository instances for Dagger by taking a database service from the
 * held provider on each get call, so every call builds a new repository.
 */
package com.ixtatro.data.repositories.recentsearch;

import com.ixtatro.data.db.services.RecentSearchDbService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchDataRepository_Factory implements Factory<RecentSearchDataRepository> {
  private final Provider<RecentSearchDbService> dbServiceProvider;

  public RecentSearchDataRepository_Factory(Provider<RecentSearchDbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public RecentSearchDataRepository get() {
    return new RecentSearchDataRepository(dbServiceProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the given provider.
   */
  public static RecentSearchDataRepository_Factory create(
      Provider<RecentSearchDbService> dbServiceProvider) {
    return new RecentSearchDataRepository_Factory(dbServiceProvider);
  }
}
