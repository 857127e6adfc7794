/*
 * Binds the fragment's recyclerView to the view with id recycler_view when this binding is
 * constructed. unbind clears that field before the parent binding clears its own.
 */
package com.ixtatro.presentation.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class HelpFragment_ViewBinding extends ChildFragment_ViewBinding {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the source has no recycler_view view of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
