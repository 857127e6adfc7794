/*
 * Dagger factory for BookingReferencePropertiesDtoMapper. The mapper needs no dependencies, so
 * create() hands out one shared static factory, while each get() still constructs a fresh mapper.
 */
package com.ixtatro.data.network.mappers;

import dagger.internal.Factory;

public final class BookingReferencePropertiesDtoMapper_Factory implements Factory<BookingReferencePropertiesDtoMapper> {
  private static final BookingReferencePropertiesDtoMapper_Factory INSTANCE = new BookingReferencePropertiesDtoMapper_Factory();

  @Override
  public BookingReferencePropertiesDtoMapper get() {
    return new BookingReferencePropertiesDtoMapper();
  }

  public static BookingReferencePropertiesDtoMapper_Factory create() {
    return INSTANCE;
  }
}
