/*
 * Wires a DateItemsAdapter.ViewHolder to its inflated item view. The constructor finds the
 * required text view, stores it on the holder, sends debounced clicks on it to onContentClick, and
 * reads the primary colour from the view's context. unbind undoes this wiring once by clearing the
 * holder's field and the listener, and it throws if called a second time.
 */
package com.ixtatro.presentation.flightstatus.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class DateItemsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private DateItemsAdapter.ViewHolder holder;

  private View clickableView;

  public DateItemsAdapter$ViewHolder_ViewBinding(DateItemsAdapter.ViewHolder holder, View source) {
    super(holder, source);

    this.holder = holder;
    View view;
    view = Utils.findRequiredView(source, R.id.text_view, "field 'textView' and method 'onContentClick'");
    holder.textView = Utils.castView(view, R.id.text_view, "field 'textView'", TextView.class);
    // Kept so that unbind can detach the click listener from the same view later.
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onContentClick();
      }
    });

    Context context = source.getContext();
    holder.primaryColor = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  public void unbind() {
    DateItemsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder is nulled first, so a second unbind call fails the check above instead of
    // clearing things twice.
    this.holder = null;

    holder.textView = null;

    clickableView.setOnClickListener(null);
    clickableView = null;

    super.unbind();
  }
}
