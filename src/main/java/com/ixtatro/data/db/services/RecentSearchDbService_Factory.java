/*
 * Dagger factory that builds a RecentSearchDbService from a store provider and a mapper provider
 * held in fields. create only wraps the providers. The store and mapper are fetched only when get
 * is called, and each get builds a new service from whatever the providers return at that moment.
 */
package com.ixtatro.data.db.services;

import com.ixtatro.data.db.mappers.RecentSearchEntityMapper;

import dagger.internal.Factory;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class RecentSearchDbService_Factory implements Factory<RecentSearchDbService> {
  private final Provider<ReactiveEntityStore<Persistable>> storeProvider;

  private final Provider<RecentSearchEntityMapper> mapperProvider;

  public RecentSearchDbService_Factory(
      Provider<ReactiveEntityStore<Persistable>> storeProvider,
      Provider<RecentSearchEntityMapper> mapperProvider) {
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RecentSearchDbService_Factory create(
      Provider<ReactiveEntityStore<Persistable>> storeProvider,
      Provider<RecentSearchEntityMapper> mapperProvider) {
    return new RecentSearchDbService_Factory(storeProvider, mapperProvider);
  }

  @Override
  public RecentSearchDbService get() {
    return new RecentSearchDbService(storeProvider.get(), mapperProvider.get());
  }
}
