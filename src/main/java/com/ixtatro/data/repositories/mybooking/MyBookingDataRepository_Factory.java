/*
 * Dagger factory for MyBookingDataRepository: create() returns one static instance, and each get()
 * constructs a new repository.
 */
package com.ixtatro.data.repositories.mybooking;

import dagger.internal.Factory;

public final class MyBookingDataRepository_Factory implements Factory<MyBookingDataRepository> {
  private static final MyBookingDataRepository_Factory INSTANCE = new MyBookingDataRepository_Factory();

  @Override
  public MyBookingDataRepository get() {
    return new MyBookingDataRepository();
  }

  public static MyBookingDataRepository_Factory create() {
    return INSTANCE;
  }
}
