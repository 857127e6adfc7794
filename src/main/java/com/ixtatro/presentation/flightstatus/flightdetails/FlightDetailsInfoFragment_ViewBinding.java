/*
 * Wires a FlightDetailsInfoFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it into the fragment's fields, after the parent binding has
 * bound its own fields. It also hooks the track-changes row to the fragment's onRetryClick. unbind
 * reverses this once: it clears the fragment's view fields and detaches the click listener, so the
 * fragment no longer points into the old view tree.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class FlightDetailsInfoFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Held until unbind; a null value afterwards is what marks the binding as already cleared.
   */
  private FlightDetailsInfoFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View viewTrackChangesView;

  public FlightDetailsInfoFragment_ViewBinding(final FlightDetailsInfoFragment target, View source) {
    // The parent binding runs first, so fields declared on ChildFragment are bound before this
    // fragment's own fields.
    super(target, source);

    this.target = target;

    target.flight_status_ontime = Utils.findRequiredViewAsType(source, R.id.flight_status_ontime, "field 'flight_status_ontime'", Button.class);
    View view;
    // One lookup serves both the field and the click handler; if the id is missing from the
    // layout, this call throws with a message naming both.
    view = Utils.findRequiredView(source, R.id.view_track_changes, "field 'view_track_changes' and method 'onRetryClick'");
    target.view_track_changes = Utils.castView(view, R.id.view_track_changes, "field 'view_track_changes'", LinearLayout.class);
    viewTrackChangesView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not fire
    // onRetryClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.tvEstimatedArrival = Utils.findRequiredViewAsType(source, R.id.tvEstimatedArrival, "field 'tvEstimatedArrival'", TextView.class);
    target.tvEstimatedDeparture = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDeparture, "field 'tvEstimatedDeparture'", TextView.class);
    target.tvEstimatedArrivalDate = Utils.findRequiredViewAsType(source, R.id.tvEstimatedArrivalDate, "field 'tvEstimatedArrivalDate'", TextView.class);
    target.tvEstimatedDepartureDate = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDepartureDate, "field 'tvEstimatedDepartureDate'", TextView.class);
    target.tvArrivalAirCode = Utils.findRequiredViewAsType(source, R.id.tvArrivalAirCode, "field 'tvArrivalAirCode'", TextView.class);
    target.tvDepartureAirCode = Utils.findRequiredViewAsType(source, R.id.tvDepartureAirCode, "field 'tvDepartureAirCode'", TextView.class);
    target.tvScheduledArrival = Utils.findRequiredViewAsType(source, R.id.tvScheduledArrival, "field 'tvScheduledArrival'", TextView.class);
    target.tvScheduledDeparture = Utils.findRequiredViewAsType(source, R.id.tvScheduledDeparture, "field 'tvScheduledDeparture'", TextView.class);
    target.image_view_notification = Utils.findRequiredViewAsType(source, R.id.image_view_notification, "field 'image_view_notification'", ImageView.class);
    target.text_view_track_changes = Utils.findRequiredViewAsType(source, R.id.text_view_track_changes, "field 'text_view_track_changes'", TextView.class);
    target.content_linear = Utils.findRequiredViewAsType(source, R.id.content_linear, "field 'content_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightDetailsInfoFragment target = this.target;
    // A second unbind call fails fast instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.flight_status_ontime = null;
    target.view_track_changes = null;
    target.tvEstimatedArrival = null;
    target.tvEstimatedDeparture = null;
    target.tvEstimatedArrivalDate = null;
    target.tvEstimatedDepartureDate = null;
    target.tvArrivalAirCode = null;
    target.tvDepartureAirCode = null;
    target.tvScheduledArrival = null;
    target.tvScheduledDeparture = null;
    target.image_view_notification = null;
    target.text_view_track_changes = null;
    target.content_linear = null;

    // The listener is removed through the stored view, because target.view_track_changes was set
    // to null above.
    viewTrackChangesView.setOnClickListener(null);
    viewTrackChangesView = null;

    // The parent's bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
