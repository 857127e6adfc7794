/*
 * Builds FlightSubscriptionDbService for Dagger from two providers, one for the reactive entity
 * store and one for the mapper. Nothing is resolved when the factory is constructed. Each get call
 * asks both providers afresh and passes the results to a new service, so whether the store or
 * mapper is shared depends on how those providers are bound.
 */
package com.ixtatro.data.db.services;

import com.ixtatro.data.db.mappers.FlightSubscriptionEntityMapper;

import dagger.internal.Factory;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class FlightSubscriptionDbService_Factory
    implements Factory<FlightSubscriptionDbService> {
  private final Provider<ReactiveEntityStore<Persistable>> storeProvider;

  private final Provider<FlightSubscriptionEntityMapper> mapperProvider;

  public FlightSubscriptionDbService_Factory(
      Provider<ReactiveEntityStore<Persistable>> storeProvider,
      Provider<FlightSubscriptionEntityMapper> mapperProvider) {
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
  }

  public static FlightSubscriptionDbService_Factory create(
      Provider<ReactiveEntityStore<Persistable>> storeProvider,
      Provider<FlightSubscriptionEntityMapper> mapperProvider) {
    return new FlightSubscriptionDbService_Factory(storeProvider, mapperProvider);
  }

  @Override
  public FlightSubscriptionDbService get() {
    return new FlightSubscriptionDbService(storeProvider.get(), mapperProvider.get());
  }
}
