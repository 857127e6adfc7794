/*
 * Binds the views of one ticket row into TicketsAdapter.ViewHolder. The constructor looks up five
 * text views by id and stores them in the holder's fields, then puts a click listener on the
 * check-in view that calls onCheckInClick. unbind reverses this: it nulls those fields and removes
 * the listener, then delegates to the base binding. unbind may run only once per instance.
 */
package com.ixtatro.presentation.home.tickets.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class TicketsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private TicketsAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from this view; the holder has no field for
   * it.
   */
  private View checkInView;

  public TicketsAdapter$ViewHolder_ViewBinding(final TicketsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textViewFromAirport = Utils.findRequiredViewAsType(source, R.id.text_view_from_airport, "field 'textViewFromAirport'", TextView.class);
    target.textViewToAirport = Utils.findRequiredViewAsType(source, R.id.text_view_to_airport, "field 'textViewToAirport'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    // Throws if the layout has no text_view_check_in view; the description string names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.text_view_check_in, "method 'onCheckInClick'");
    checkInView = view;
    // The debouncing listener turns rapid repeated taps into one call to onCheckInClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInClick();
      }
    });
  }

  @Override
  public void unbind() {
    TicketsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFromAirport = null;
    target.textViewToAirport = null;
    target.textViewDate = null;
    target.textViewTime = null;
    target.textViewStatus = null;

    checkInView.setOnClickListener(null);
    checkInView = null;

    // The base binding is unbound last, after this class has released its own views and listener.
    super.unbind();
  }
}
