/*
 * Dagger factory for BookingDataRepository: create() returns one shared factory, and each get()
 * builds a new repository with no dependencies.
 */
package com.ixtatro.data.repositories.booking;

import dagger.internal.Factory;

public final class BookingDataRepository_Factory implements Factory<BookingDataRepository> {
  private static final BookingDataRepository_Factory INSTANCE = new BookingDataRepository_Factory();

  public static BookingDataRepository_Factory create() {
    return INSTANCE;
  }

  @Override
  public BookingDataRepository get() {
    return new BookingDataRepository();
  }
}
