/*
 * Binds the three views of one services list row to the fields of ServicesAdapter.ViewHolder by id
 * when constructed, and clears them on unbind. The parent binding is constructed first and unbound
 * last, so the base-class bindings wrap this class's own.
 */
package com.ixtatro.presentation.services.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ServicesAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {

  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as already cleared.
   */
  private ServicesAdapter.ViewHolder target42;

  public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target42, View view) {
    super(target42, view);
    this.target42 = target42;

    target42.textViewHeader = Utils.findRequiredViewAsType(view, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
    target42.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
    target42.textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesAdapter.ViewHolder target42 = this.target42;
    // A second unbind fails here instead of clearing the fields twice.
    if (target42 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target42 = null;

    target42.textViewHeader = null;
    target42.imageView = null;
    target42.textView = null;

    super.unbind();
  }
}
