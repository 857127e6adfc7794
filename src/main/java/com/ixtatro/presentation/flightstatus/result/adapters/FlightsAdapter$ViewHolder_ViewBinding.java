/*
 * Butter Knife binding for one flight row holder. The constructor looks up each required child
 * view in the row and stores it on the holder. It also wires the track-changes view's clicks to
 * the holder and loads colors and drawables from the row's context. The superclass binding runs
 * first, so its own fields are set before these. unbind reverses the work once: it clears the view
 * fields and the click listener, then lets the superclass clear its part.
 */
package com.ixtatro.presentation.flightstatus.result.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class FlightsAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  /**
   * Held so unbind can reach the holder; it is set to null on the first unbind, which is how a
   * second call is detected.
   */
  private FlightsAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View trackChangesView;

  public FlightsAdapter$ViewHolder_ViewBinding(final FlightsAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView; the string names the field in that message.
    target.textViewFrom = Utils.findRequiredViewAsType(source, R.id.text_view_from, "field 'textViewFrom'", TextView.class);
    target.textViewTo = Utils.findRequiredViewAsType(source, R.id.text_view_to, "field 'textViewTo'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    target.textViewFromAirport = Utils.findRequiredViewAsType(source, R.id.text_view_from_airport, "field 'textViewFromAirport'", TextView.class);
    target.textViewFromAirportName = Utils.findRequiredViewAsType(source, R.id.text_view_from_airport_name, "field 'textViewFromAirportName'", TextView.class);
    target.textViewToAirport = Utils.findRequiredViewAsType(source, R.id.text_view_to_airport, "field 'textViewToAirport'", TextView.class);
    target.textViewToAirportName = Utils.findRequiredViewAsType(source, R.id.text_view_to_airport_name, "field 'textViewToAirportName'", TextView.class);
    target.textViewFlightNumber = Utils.findRequiredViewAsType(source, R.id.text_view_flight_number, "field 'textViewFlightNumber'", TextView.class);
    target.viewScheduledTime = Utils.findRequiredView(source, R.id.view_scheduled_time, "field 'viewScheduledTime'");
    target.viewEstimatedTime = Utils.findRequiredView(source, R.id.view_estimated_time, "field 'viewEstimatedTime'");
    target.viewActualTime = Utils.findRequiredView(source, R.id.view_actual_time, "field 'viewActualTime'");
    target.textViewArrivalStatus = Utils.findRequiredViewAsType(source, R.id.text_view_arrival_status, "field 'textViewArrivalStatus'", TextView.class);
    target.textViewDepartureStatus = Utils.findRequiredViewAsType(source, R.id.text_view_departure_status, "field 'textViewDepartureStatus'", TextView.class);
    // The description names the method, so a missing view reports which click handler could not be
    // bound.
    View view = Utils.findRequiredView(source, R.id.view_track_changes, "method 'onItemClick'");
    trackChangesView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has
    // finished, so a quick double tap normally fires onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
    // Colors and drawables are resolved through the row's own context, so they follow its theme
    // and configuration.
    Context context = source.getContext();
    target.unsubscribedTextColor = ContextCompat.getColor(context, R.color.nomad_club_primary);
    target.subscribedTextColor = ContextCompat.getColor(context, R.color.primary);
    target.subscribedBackground = ContextCompat.getDrawable(context, R.drawable.bg_flight_status_subscribed);
    target.unsubscribedBackground = ContextCompat.getDrawable(context, R.drawable.bg_flight_status_unsubscribed);
    target.subscribedIcon = ContextCompat.getDrawable(context, 2131231062);
    target.unsubscribedIcon = ContextCompat.getDrawable(context, 2131231064);
  }

  @Override
  public void unbind() {
    FlightsAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the color and drawable fields keep their values.
    target.textViewFrom = null;
    target.textViewTo = null;
    target.textViewStatus = null;
    target.textViewFromAirport = null;
    target.textViewFromAirportName = null;
    target.textViewToAirport = null;
    target.textViewToAirportName = null;
    target.textViewFlightNumber = null;
    target.viewScheduledTime = null;
    target.viewEstimatedTime = null;
    target.viewActualTime = null;
    target.textViewArrivalStatus = null;
    target.textViewDepartureStatus = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the holder.
    trackChangesView.setOnClickListener(null);
    trackChangesView = null;

    // The superclass bindings are cleared last, after this binding's own fields.
    super.unbind();
  }
}
