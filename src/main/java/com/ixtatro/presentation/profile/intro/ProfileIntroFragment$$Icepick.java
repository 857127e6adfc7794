/*
 * Saves the fragment's selected slide index into a Bundle and reads it back, so the intro pager
 * returns to the same slide after its state is recreated.
 */
package com.ixtatro.presentation.profile.intro;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileIntroFragment$$Icepick<T extends ProfileIntroFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.ixtatro.presentation.profile.intro.ProfileIntroFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means nothing was saved, so the field keeps its current value and the
        // parent restore is skipped.
        if (state == null) return;
        target.currentlySelectedItem = H.getInt(state, "currentlySelectedItem");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // The parent's fields are written first, then this class adds its own key.
        super.save(target, state);
        H.putInt(state, "currentlySelectedItem", target.currentlySelectedItem);
    }
}
