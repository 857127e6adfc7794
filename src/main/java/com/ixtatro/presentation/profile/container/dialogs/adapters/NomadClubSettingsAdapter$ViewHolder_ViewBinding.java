/*
 * Wires a settings row holder to its layout: the constructor finds the required text view, stores
 * it on the holder, sends its clicks to onContentClick and reads two colors from the source view's
 * context. unbind undoes the view wiring and can run only once per binding.
 */
package com.ixtatro.presentation.profile.container.dialogs.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class NomadClubSettingsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {

  private NomadClubSettingsAdapter.ViewHolder holder;

  private View textViewClickTarget;

  public NomadClubSettingsAdapter$ViewHolder_ViewBinding(final NomadClubSettingsAdapter.ViewHolder holder, View source) {
    super(holder, source);
    this.holder = holder;

    View view;
    // If the layout has no text_view, the lookup fails and uses this description in its message;
    // the same view is then checked to be a TextView.
    view = Utils.findRequiredView(source, R.id.text_view, "field 'textView' and method 'onContentClick'");
    holder.textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'textView'", TextView.class);
    textViewClickTarget = view;
    // The listener is debounced, so quick repeated taps don't each reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onContentClick();
      }
    });

    Context context = source.getContext();
    holder.highlightedColor = ContextCompat.getColor(context, R.color.highlighted);
    holder.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text);
  }

  @Override
  public void unbind() {
    NomadClubSettingsAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws instead of clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.textView = null;

    // The listener is removed so the row view no longer holds a reference back to the holder.
    textViewClickTarget.setOnClickListener(null);
    textViewClickTarget = null;

    super.unbind();
  }
}
