/*
 * Binds the five text views of TimetableFlightsAdapter.ViewHolder from the item layout, and clears
 * them again in unbind. There are no click handlers or resources to bind, only view lookups.
 */
package com.ixtatro.presentation.timetable.result.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class TimetableFlightsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private TimetableFlightsAdapter.ViewHolder target;

  public TimetableFlightsAdapter$ViewHolder_ViewBinding(
      TimetableFlightsAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type fails at once, with a message naming the field.
    target.textViewFlightNumber = Utils.findRequiredViewAsType(source, R.id.text_view_flight_number, "field 'textViewFlightNumber'", TextView.class);
    target.textViewDepartureTime = Utils.findRequiredViewAsType(source, R.id.text_view_departure_time, "field 'textViewDepartureTime'", TextView.class);
    target.textViewArrivalTime = Utils.findRequiredViewAsType(source, R.id.text_view_arrival_time, "field 'textViewArrivalTime'", TextView.class);
    target.textViewDiffDates = Utils.findRequiredViewAsType(source, R.id.text_view_diff_dates, "field 'textViewDiffDates'", TextView.class);
    target.textViewStops = Utils.findRequiredViewAsType(source, R.id.text_view_stops, "field 'textViewStops'", TextView.class);
  }

  @Override
  public void unbind() {
    TimetableFlightsAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFlightNumber = null;
    target.textViewDepartureTime = null;
    target.textViewArrivalTime = null;
    target.textViewDiffDates = null;
    target.textViewStops = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
