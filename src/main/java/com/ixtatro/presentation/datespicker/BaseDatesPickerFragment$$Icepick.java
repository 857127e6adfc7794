/*
 * Saves and restores the fragment's three @State fields, the tab position and the two dates,
 * through a Bundle using keys prefixed by the helper's class string. A null bundle on restore
 * leaves the fields untouched. Restore assigns these fields before delegating to super, while save
 * lets super write first.
 */
package com.ixtatro.presentation.datespicker;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;

public class BaseDatesPickerFragment$$Icepick<T extends BaseDatesPickerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.ixtatro.presentation.datespicker.BaseDatesPickerFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedTabPosition = H.getInt(state, "selectedTabPosition");
    // Dates travel as Serializable, so a null date round-trips as null.
    target.selectedDateStart = (LocalDate) H.getSerializable(state, "selectedDateStart");
    target.selectedDateEnd = (LocalDate) H.getSerializable(state, "selectedDateEnd");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "selectedTabPosition", target.selectedTabPosition);
    H.putSerializable(state, "selectedDateStart", target.selectedDateStart);
    H.putSerializable(state, "selectedDateEnd", target.selectedDateEnd);
  }
}
