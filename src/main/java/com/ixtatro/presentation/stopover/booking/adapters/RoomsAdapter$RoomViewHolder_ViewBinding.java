/*
 * Connects a room row holder's title and description labels and its delete icon to their views.
 * The icon has no field, only a debouncing click listener calling onDeleteClick, so the binding
 * keeps that view itself for unbind. unbind clears the fields and listener once, then lets the
 * base binding clean up.
 */
package com.ixtatro.presentation.stopover.booking.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RoomsAdapter$RoomViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private RoomsAdapter.RoomViewHolder target;
  private View viewDelete;

  @UiThread
  public RoomsAdapter$RoomViewHolder_ViewBinding(RoomsAdapter.RoomViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    // The icon is found without a cast because only its click is needed.
    view = Utils.findRequiredView(source, R.id.image_view_delete, "method 'onDeleteClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    RoomsAdapter.RoomViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDescription = null;

    // Detaching here stops later taps from reaching a released holder.
    viewDelete.setOnClickListener(null);
    viewDelete = null;

    super.unbind();
  }
}
