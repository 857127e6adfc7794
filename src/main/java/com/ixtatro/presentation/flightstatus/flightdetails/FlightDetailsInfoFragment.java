/*
 * Shows one flight's details from the values passed in the fragment's arguments. These are the
 * airport codes, the estimated and scheduled times split by TimeTableUtils into a clock part and a
 * date part, and a status badge whose text, tint and extra styling depend on the status string.
 * onToolbarReady keeps the toolbar so that onPostCreate can title it with the flight value.
 * onPostCreate then fills the views through showFlightInfo and looks up route points through
 * drawRoute. A tap on the track-changes row flips its look between two states, recorded in
 * trackChangesShown.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;
import com.ixtatro.presentation.utils.timetablemap.CustomGeoPoint;
import com.ixtatro.presentation.utils.timetablemap.TimeTableMapView;
import com.ixtatro.presentation.utils.timetablemap.TimeTableUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class FlightDetailsInfoFragment extends ChildFragment implements FlightDetailsInfoView {

    @InjectPresenter
    FlightDetailsInfoPresenter presenter;

    @Inject
    PresentationDateHelper dateHelper;

    @BindView(R.id.tvArrivalAirCode)
    TextView tvArrivalAirCode;

    @BindView(R.id.tvDepartureAirCode)
    TextView tvDepartureAirCode;


    @BindView(R.id.tvEstimatedArrival)
    TextView tvEstimatedArrival;

    @BindView(R.id.tvEstimatedDeparture)
    TextView tvEstimatedDeparture;

    @BindView(R.id.tvEstimatedArrivalDate)
    TextView tvEstimatedArrivalDate;
    @BindView(R.id.tvEstimatedDepartureDate)
    TextView tvEstimatedDepartureDate;

    @BindView(R.id.tvScheduledArrival)
    TextView tvScheduledArrival;

    @BindView(R.id.tvScheduledDeparture)
    TextView tvScheduledDeparture;

    @BindView(R.id.flight_status_ontime)
    Button flight_status_ontime;

    @BindView(R.id.text_view_track_changes)
    TextView text_view_track_changes;

    @BindView(R.id.image_view_notification)
    ImageView image_view_notification;

    @BindView(R.id.view_track_changes)
    LinearLayout view_track_changes;

    @BindView(R.id.content_linear)
    LinearLayout content_linear;

    /**
     * Stays null until onToolbarReady stores the toolbar; onPostCreate dereferences it.
     */
    Toolbar toolbar = null;

    /**
     * False at start, so the first tap switches to the black background with the notification icon
     * shown.
     */
    boolean trackChangesShown = false;

    /**
     * Holds the flight value read from the arguments, which is also used as the toolbar title.
     */
    String title = "";

    /**
     * Each tap swaps the row between two looks. From the initial false state it gets the
     * black_track tint, a visible notification icon and exo_white text, and the flag becomes true.
     * The next tap restores the track_changers background and green text, hides the icon and
     * resets the flag.
     */
    @OnClick(R.id.view_track_changes)
    void onRetryClick() {

        if (trackChangesShown) {
            view_track_changes.getBackground().setTint(getResources().getColor(R.color.track_changers_background));
            image_view_notification.setVisibility(View.GONE);
            text_view_track_changes.setTextColor(getResources().getColor(R.color.track_changers_green));
            trackChangesShown = false;
        } else {
            view_track_changes.getBackground().setTint(getResources().getColor(R.color.black_track));
            image_view_notification.setVisibility(View.VISIBLE);
            text_view_track_changes.setTextColor(getResources().getColor(R.color.exo_white));
            trackChangesShown = true;
        }
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override @SuppressWarnings("ConstantConditions")
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Every value comes from the arguments bundle. When there is no bundle, or a key is
        // absent, the value is null and is passed on as null.
        super.onPostCreate(savedInstanceState);

        title = (getArguments() == null ? null : getArguments().getString(ExtraConstants.FLIGHT));
        String fromAirport = (getArguments() == null ? null : getArguments().getString(ExtraConstants.FROM_AIRPORT));
        String toAirport = (getArguments() == null ? null : getArguments().getString(ExtraConstants.TO_AIRPORT));

        // These four times are read with literal keys rather than ExtraConstants, so any sender
        // must use exactly these strings.
        String estimatedArrival = (getArguments() == null ? null : getArguments().getString("EXTRA_ESTIMATED_ARRIVAL_TIME"));
        String estimatedDeparture = (getArguments() == null ? null : getArguments().getString("EXTRA_ESTIMATED_DEPARTURE_TIME"));
        String status = (getArguments() == null ? null : getArguments().getString(ExtraConstants.STATUS));

        String scheduledArrival = (getArguments() == null ? null : getArguments().getString("EXTRA_SCHEDULE_ARRIVAL_TIME"));
        String scheduledDeparture = (getArguments() == null ? null : getArguments().getString("EXTRA_SCHEDULE_DEPARTURE_TIME"));

        // Relies on onToolbarReady having run before this point; until then toolbar is null.
        toolbar.setTitle(title);
        showFlightInfo(title, fromAirport, toAirport, estimatedArrival, estimatedDeparture, status, scheduledArrival, scheduledDeparture);
        drawRoute(fromAirport, toAirport);
    }

    @Override
    public FlightDetailsInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flight_details_info;
    }

    @Override
    protected void onToolbarReady(@NonNull Toolbar toolbar) {
        // Keeps the toolbar so that onPostCreate can later set the title from the arguments.
        this.toolbar = toolbar;
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon leaves the screen through presenter.loadFlightDetails.
        this.toolbar.setNavigationOnClickListener(v -> presenter.loadFlightDetails());
    }

    /**
     * Looks up the geo points of the given airport codes.
     *
     * @param fromAirport Code of the departure airport.
     * @param toAirport Code of the arrival airport.
     */
    private void drawRoute(String fromAirport, String toAirport) {
        // Both codes are resolved against the hosting activity.
        TimeTableMapView mapView = new TimeTableMapView();
        List<CustomGeoPoint> customGeoPoints = new ArrayList<>();
        CustomGeoPoint fromAirGeoPoint = mapView.findGeoPointByCode(fromAirport, getActivity());
        CustomGeoPoint toAirGeoPoint = mapView.findGeoPointByCode(toAirport, getActivity());

        // The list gets both points or neither: if either code finds no point, it stays empty.
        if (fromAirGeoPoint != null && toAirGeoPoint != null) {
            customGeoPoints.add(fromAirGeoPoint);
            customGeoPoints.add(toAirGeoPoint);
        }

        customGeoPoints.size();
    }

    /**
     * Display flight details on the screen.
     *
     * @param flightID Flight ID.
     * @param fromAirport The airport code of departure.
     * @param toAirport The airport code of arrival.
     * @param tvEstimatedArrival Estimated arrival time.
     * @param tvEstimatedDeparture Estimated departure time.
     * @param status Flight status.
     * @param tvScheduledArrival Scheduled arrival time.
     * @param tvScheduledDeparture Scheduled departure time.
     */
    private void showFlightInfo(String flightID, String fromAirport, String toAirport, String tvEstimatedArrival, String tvEstimatedDeparture, String status, String tvScheduledArrival, String tvScheduledDeparture) {
        // Set airport information
        this.tvArrivalAirCode.setText(toAirport);
        // The parameters share names with the TextView fields, so this. selects the view and the
        // bare name is the time string.
        this.tvDepartureAirCode.setText(fromAirport);
        // Set estimated arrival, departure, and scheduled arrival, departure times.
        this.tvEstimatedArrival.setText(TimeTableUtils.extractHourMinute(tvEstimatedArrival));
        // Each time string feeds two views: extractHourMinute gives the clock text and
        // truncateToDate gives the date text. Scheduled times show only the clock part.
        this.tvEstimatedDeparture.setText(TimeTableUtils.extractHourMinute(tvEstimatedDeparture));
        this.tvEstimatedArrivalDate.setText(TimeTableUtils.truncateToDate(tvEstimatedArrival));
        this.tvEstimatedDepartureDate.setText(TimeTableUtils.truncateToDate(tvEstimatedDeparture));
        this.tvScheduledArrival.setText(TimeTableUtils.extractHourMinute(tvScheduledArrival));
        this.tvScheduledDeparture.setText(TimeTableUtils.extractHourMinute(tvScheduledDeparture));
        // Set flight status.
        if (status.equals("On time")) {
            // Statuses are matched by exact, case-sensitive text, and status must be non-null. On
            // time and Delayed differ only in tint; both keep the track-changes row visible.
            flight_status_ontime.setText("On time");
            view_track_changes.setVisibility(View.VISIBLE);
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusOntime));
        } else if (status.equals("Delayed")) {
            flight_status_ontime.setText("Delayed");
            view_track_changes.setVisibility(View.VISIBLE);
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusDelayed));
        } else if (status.trim().equals(("Departed.Delayed"))) {
            // Only this branch trims the status. "Departed.Delayed " with a trailing space still
            // lands here and shows "Departed . Delayed", while "On time " misses the first branch
            // and falls through to the last one.
            flight_status_ontime.setText("Departed . Delayed");
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusDelayed));
            view_track_changes.setVisibility(View.VISIBLE);
        } else if (status.equals("Cancelled")) {
            // A cancelled flight hides the track-changes row and strikes through the times.
            flight_status_ontime.setText("Cancelled");
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusCancelled));
            view_track_changes.setVisibility(View.GONE);

            // Each time view is struck through unless its text equals "--:--". The flag is OR-ed
            // in, so the other paint flags are kept.
            if (!this.tvEstimatedArrival.getText().equals("--:--")) {
                this.tvEstimatedArrival.setPaintFlags(this.tvEstimatedArrival.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (!this.tvEstimatedDeparture.getText().equals("--:--")) {
                this.tvEstimatedDeparture.setPaintFlags(this.tvEstimatedDeparture.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (!this.tvScheduledArrival.getText().equals("--:--")) {
                this.tvScheduledArrival.setPaintFlags(this.tvScheduledArrival.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (!this.tvScheduledDeparture.getText().equals("--:--")) {
                this.tvScheduledDeparture.setPaintFlags(this.tvScheduledDeparture.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }


            // Only the estimated times are recolored; the scheduled times keep their color and
            // just get the strike-through.
            this.tvEstimatedArrival.setTextColor(getResources().getColor(R.color.shade_cross_color));
            this.tvEstimatedDeparture.setTextColor(getResources().getColor(R.color.shade_cross_color));

        } else if (status.equals("Arrived")) {
            flight_status_ontime.setText("Arrived");
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusArrived));
            // This is the only branch that changes the badge text color; the other branches leave
            // it as it was.
            flight_status_ontime.setTextColor(this.getResources().getColor(R.color.black));
            view_track_changes.setVisibility(View.GONE);
        } else {
            // Any unmatched status is shown verbatim with the delayed tint, and the track-changes
            // row stays visible.
            flight_status_ontime.setText(status);
            flight_status_ontime.getBackground().setTint(this.getResources().getColor(R.color.flightStatusDelayed));
            view_track_changes.setVisibility(View.VISIBLE);
        }
    }

}
