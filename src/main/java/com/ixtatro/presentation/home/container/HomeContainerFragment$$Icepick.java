/*
 * Copies HomeContainerFragment's currentTag into a saved-state Bundle and back, under a key
 * prefixed with this class's name through the shared helper. restore returns early on a null
 * Bundle, as on first creation, and both methods call the superclass so that state from parent
 * classes is kept as well.
 */
package com.ixtatro.presentation.home.container;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeContainerFragment$$Icepick<T extends HomeContainerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.ixtatro.presentation.home.container.HomeContainerFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.currentTag = H.getString(state, "currentTag");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "currentTag", target.currentTag);
  }
}
