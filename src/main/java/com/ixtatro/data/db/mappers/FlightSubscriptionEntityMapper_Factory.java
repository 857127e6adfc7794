/*
 * Supplies FlightSubscriptionEntityMapper instances through Dagger's Factory interface. create
 * always returns the one shared factory, and each get call builds a new mapper.
 */
package com.ixtatro.data.db.mappers;

import dagger.internal.Factory;

public final class FlightSubscriptionEntityMapper_Factory implements Factory<FlightSubscriptionEntityMapper> {
  private static final FlightSubscriptionEntityMapper_Factory INSTANCE =
      new FlightSubscriptionEntityMapper_Factory();

  public static FlightSubscriptionEntityMapper_Factory create() {
    return INSTANCE;
  }

  @Override
  public FlightSubscriptionEntityMapper get() {
    return new FlightSubscriptionEntityMapper();
  }
}
