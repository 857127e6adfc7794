/*
 * Wires a settings row holder to its layout: the constructor looks up each child view by id and
 * stores it in the holder's fields, and also resolves the primary colour from the view's context.
 * unbind later clears those view fields so the holder no longer refers to the layout.
 */
package com.ixtatro.presentation.settings.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SettingsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private SettingsAdapter.ViewHolder target;

  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder target, View source) {
    // The base binding runs first so the fields bound there are ready before the ones below.
    super(target, source);

    this.target = target;

    // Butter Knife's required lookups throw with the quoted field name if the layout lacks the id
    // or the view has another type.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle, "field 'textViewSubtitle'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchCompat.class);

    Context context = source.getContext();
    // The colour is resolved once, against the theme of this view's context.
    target.primaryColor = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  public void unbind() {
    SettingsAdapter.ViewHolder target = this.target;
    // Calling unbind twice is an error, caught here by the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; primaryColor is an int and keeps its value.
    target.content = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewSubtitle = null;
    target.switchView = null;

    super.unbind();
  }
}
