/*
 * Fills EssentialInfoFragment's recyclerView from the inflated view and clears it again on unbind,
 * on top of the bindings ChildFragment_ViewBinding handles.
 */
package com.ixtatro.presentation.essentialinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class EssentialInfoFragment_ViewBinding extends ChildFragment_ViewBinding {
  private EssentialInfoFragment target;

  public EssentialInfoFragment_ViewBinding(EssentialInfoFragment target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType fails when R.id.recycler_view is missing from the layout or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EssentialInfoFragment target = this.target;
    // target is set to null on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // This class clears its own field first and calls the parent's unbind last.
    super.unbind();
  }
}
