/*
 * Dagger factory that builds a FlightSubscriptionDataRepository from a provider of the database
 * service; each create() call returns a new factory.
 */
package com.ixtatro.data.repositories.flightstatus;

import com.ixtatro.data.db.services.FlightSubscriptionDbService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSubscriptionDataRepository_Factory
    implements Factory<FlightSubscriptionDataRepository> {
  /**
   * The provider is kept and queried on each get(), not resolved at construction.
   */
  private final Provider<FlightSubscriptionDbService> dbServiceProvider;

  public FlightSubscriptionDataRepository_Factory(
      Provider<FlightSubscriptionDbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static FlightSubscriptionDataRepository_Factory create(
      Provider<FlightSubscriptionDbService> dbServiceProvider) {
    return new FlightSubscriptionDataRepository_Factory(dbServiceProvider);
  }

  @Override
  public FlightSubscriptionDataRepository get() {
    // Each call builds a new repository around the database service the provider returns at that
    // moment.
    return new FlightSubscriptionDataRepository(dbServiceProvider.get());
  }
}
