/*
 * Saves the fragment's checkedIds list into a Bundle as a Serializable under the key "checkedIds"
 * and reads it back on restore, returning without changes when the Bundle is null.
 */
package com.ixtatro.presentation.savedpassengers;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SavedPassengersFragment$$Icepick<T extends SavedPassengersFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.ixtatro.presentation.savedpassengers.SavedPassengersFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Restore reads this class's field before calling the parent restore, while save calls the
    // parent first and then writes the field.
    target.checkedIds = (ArrayList<java.lang.Long>) helper.getSerializable(state, "checkedIds");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putSerializable(state, "checkedIds", target.checkedIds);
  }
}
