/*
 * Binds HeaderViewHolder's textViewHeader field to the view with id text_view_header when the
 * holder is built, and clears that field on unbind before the base class clears its own bindings.
 */
package com.ixtatro.presentation.stopover.packages.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class StopoverPackagesAdapter$HeaderViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private StopoverPackagesAdapter.HeaderViewHolder target;

  public StopoverPackagesAdapter$HeaderViewHolder_ViewBinding(StopoverPackagesAdapter.HeaderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView,
    // naming the field in the message.
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    StopoverPackagesAdapter.HeaderViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;

    super.unbind();
  }
}
