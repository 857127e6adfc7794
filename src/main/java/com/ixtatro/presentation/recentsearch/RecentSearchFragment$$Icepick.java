/*
 * Saves the recent search fragment's selection-mode flag and checked ids into a Bundle and reads
 * them back, through Icepick's helper. The superclass state is handled before these two fields.
 */
package com.ixtatro.presentation.recentsearch;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecentSearchFragment$$Icepick<T extends RecentSearchFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The class-name prefix given to the helper namespaces the keys, so these entries do not collide
   * with other values in the same Bundle.
   */
  private static final Injector.Helper helper = new Injector.Helper("com.ixtatro.presentation.recentsearch.RecentSearchFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values.
    if (state == null) {
      return;
    }
    target.isActionModeStarted = helper.getBoolean(state, "isActionModeStarted");
    target.checkedIds = (ArrayList) helper.getSerializable(state, "checkedIds");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written first, then the two fields; restore reads them back under the
    // same keys.
    super.save(target, state);
    helper.putBoolean(state, "isActionModeStarted", target.isActionModeStarted);
    helper.putSerializable(state, "checkedIds", target.checkedIds);
  }
}
