/*
 * Binds the fragment's RecyclerView from the inflated layout and clears it again on unbind, on top
 * of the base fragment's bindings.
 */
package com.ixtatro.presentation.recentsearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RecentSearchFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private RecentSearchFragment target;

  public RecentSearchFragment_ViewBinding(RecentSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming field recyclerView if the layout has no
    // R.id.recycler_view view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentSearchFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before super.unbind, so the fragment keeps no view reference after
    // unbinding.
    target.recyclerView = null;

    super.unbind();
  }
}
