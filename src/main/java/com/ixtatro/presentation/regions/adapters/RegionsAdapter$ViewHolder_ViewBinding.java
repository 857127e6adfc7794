/*
 * Binds the two views of a region row holder to its fields by view id, failing at once if either
 * view is missing from the row layout, and clears them again on unbind. The base class binding
 * runs first in the constructor and last in unbind.
 */
package com.ixtatro.presentation.regions.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RegionsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private RegionsAdapter.ViewHolder target;

  public RegionsAdapter$ViewHolder_ViewBinding(RegionsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.image_view_selected, "field 'imageViewSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegionsAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding, because the first call sets target to null and any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewSelected = null;

    super.unbind();
  }
}
