/*
 * Butter Knife binding for SettingsFragment. The constructor runs the ChildFragment_ViewBinding
 * work, then finds the required recycler_view and assigns it to the fragment. unbind clears that
 * field before the parent's bindings.
 */
package com.ixtatro.presentation.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SettingsFragment_ViewBinding extends ChildFragment_ViewBinding {

  private SettingsFragment target;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
        "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;

    // A second unbind throws, because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.recyclerView = null;

    super.unbind();
  }
}
