/*
 * Dagger factory for CalendarHelper that holds one shared factory instance. Each get call returns
 * a new CalendarHelper with its own empty cache.
 */
package com.ixtatro.presentation.utils.calendar;

import dagger.internal.Factory;

public final class CalendarHelper_Factory implements Factory<CalendarHelper> {
  private static final CalendarHelper_Factory INSTANCE = new CalendarHelper_Factory();

  public static CalendarHelper_Factory create() {
    return INSTANCE;
  }

  @Override
  public CalendarHelper get() {
    return new CalendarHelper();
  }
}
