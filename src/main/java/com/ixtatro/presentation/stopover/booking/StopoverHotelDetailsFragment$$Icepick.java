/*
 * Saves and restores the roomsCount field of StopoverHotelDetailsFragment in a Bundle, using a
 * helper whose keys are prefixed with this class's name. restore returns early on a null bundle
 * and leaves roomsCount unchanged. save calls the parent first, while restore sets the field
 * before calling the parent.
 */
package com.ixtatro.presentation.stopover.booking;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class StopoverHotelDetailsFragment$$Icepick<T extends StopoverHotelDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.roomsCount = H.getInt(state, "roomsCount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "roomsCount", target.roomsCount);
  }
}
