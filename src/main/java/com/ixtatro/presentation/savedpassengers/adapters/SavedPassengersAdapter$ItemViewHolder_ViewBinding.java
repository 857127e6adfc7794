/*
 * Fills ItemViewHolder's view fields from the inflated row layout and clears them on unbind. Each
 * lookup throws if its id is missing or the view is not of the expected widget type. The clickable
 * background drawable is loaded through the row's context so that onBind can apply it in action
 * mode.
 */
package com.ixtatro.presentation.savedpassengers.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SavedPassengersAdapter$ItemViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private SavedPassengersAdapter.ItemViewHolder target;

  public SavedPassengersAdapter$ItemViewHolder_ViewBinding(SavedPassengersAdapter.ItemViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.backgroundClickable = ContextCompat.getDrawable(source.getContext(), R.drawable.background_clickable);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after this.target is nulled, which also makes any
    // second unbind throw.
    SavedPassengersAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; backgroundClickable keeps its drawable.
    target.content = null;
    target.imageView = null;
    target.checkBox = null;
    target.textView = null;

    super.unbind();
  }
}
