/*
 * Saves the selectedDate field of a BaseDatePickerFragment into a Bundle and restores it, after
 * and before the parent injector respectively.
 */
package com.ixtatro.presentation.datepicker;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;

public class BaseDatePickerFragment$$Icepick<T extends BaseDatePickerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Keys are prefixed with this class name so they stay apart from other entries in the same
   * Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.ixtatro.presentation.datepicker.BaseDatePickerFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the field keeps its current value and the parent restore is skipped.
    if (state == null) {
      return;
    }
    // The cast matches the LocalDate written by save.
    target.selectedDate = (LocalDate) H.getSerializable(state, "selectedDate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedDate", target.selectedDate);
  }
}
