/*
 * Connects a room footer holder's add label to its view. The constructor finds the view, assigns
 * it and attaches a debouncing click listener that calls onAddClick. unbind reverses this once,
 * and the view is kept so its listener can be removed later.
 */
package com.ixtatro.presentation.stopover.booking.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RoomsAdapter$RoomFooterViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private RoomsAdapter.RoomFooterViewHolder target;
  private View viewAdd;

  @UiThread
  public RoomsAdapter$RoomFooterViewHolder_ViewBinding(RoomsAdapter.RoomFooterViewHolder target, View source) {
    // The base binding runs first so the base holder's own bindings exist before this class's are
    // added.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_add, "field 'textViewAdd' and method 'onAddClick'");
    target.textViewAdd = Utils.castView(view, R.id.text_view_add, "field 'textViewAdd'", TextView.class);
    // Kept only so unbind can detach the listener.
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    RoomsAdapter.RoomFooterViewHolder target = this.target;
    // A second unbind fails here, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAdd = null;

    // Removing the listener stops the view from calling back into a holder that has been released.
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    super.unbind();
  }
}
