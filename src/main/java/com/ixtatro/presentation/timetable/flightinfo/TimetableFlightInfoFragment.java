/*
 * Shows one timetable flight: a header with total travel time, one detail row per leg with
 * optional transfer rows, and the route drawn on a Google map, plus a button that books the flight
 * through the presenter. onPostCreate reads the flight and date from the arguments and requests
 * the map asynchronously. It collects departure and arrival points into mapPoints, then fills the
 * content container. onMapReady later draws whatever points mapPoints holds at that moment. The
 * resource locale is switched to the stored map language when dependencies are injected and set
 * back to English in onPause.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.TimetableFlight;
import com.ixtatro.domain.core.pojo.TimetableFlightLeg;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.timetable.flightinfo.widgets.DividerView;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;
import com.ixtatro.presentation.utils.timetablemap.CustomGeoPoint;
import com.ixtatro.presentation.utils.timetablemap.TimeTableMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

import org.joda.time.LocalDate;

public class TimetableFlightInfoFragment extends ChildFragment implements TimetableFlightInfoView, OnMapReadyCallback {

    /**
     * Package-visible so the presenters binder in this package can assign it; it must be bound
     * before the toolbar, click or getPresenter paths run.
     */
    @InjectPresenter
    TimetableFlightInfoPresenter presenter;

    /**
     * Assigned by TimetableFlightInfoFragment_MembersInjector; bindLegDetails uses it to format
     * every departure and arrival date.
     */
    PresentationDateHelper dateHelper;

    /**
     * Both fields are null when the fragment has no arguments; populateFlightLegs then logs an
     * error and adds no rows.
     */
    private TimetableFlight flight;
    private LocalDate selectedDate;

    /**
     * Filled in departure/arrival pairs, so its size is always even; onMapReady passes the list
     * as-is to drawFlightPath.
     */
    List<CustomGeoPoint> mapPoints = new ArrayList<>();

    /**
     * Container that receives the header, leg and transfer rows in the order populateFlightLegs
     * adds them.
     */
    @BindView(R.id.content)
    ViewGroup content;

    @BindView(R.id.button_book_flight)
    Button buttonBookFlight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timetable_flight_info;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The map is looked up among child fragments; if it is absent, no map callback is
        // registered and mapPoints is never drawn.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        flight = getArguments() == null ? null : (TimetableFlight) getArguments().getSerializable(ExtraConstants.FLIGHT);
        selectedDate = getArguments() == null ? null : (LocalDate) getArguments().getSerializable(ExtraConstants.DATE);
        if (getArguments() != null) {
            getArguments().getString(ExtraConstants.LINK);
        }
        TimeTableMapView timeTableMapView = new TimeTableMapView();
        // Each leg contributes at most one departure/arrival pair of map points.
        for (int i = 0; i < flight.getLegs().size(); i++) {
            Log.d("check rows : ", flight.getLegs().get(i).getFrom().getFullName() + "  :  " + flight.getLegs().get(i).getTo().getFullName());
            Log.d("check rows : ", "IATA code from: " + flight.getLegs().get(i).getFrom().getIataCode());
            Log.d("check rows : ", "IATA code to: " + flight.getLegs().get(i).getTo().getIataCode());

            // Points are resolved from the airport's IATA code and city name; either lookup may
            // yield null.
            CustomGeoPoint departure = timeTableMapView.findGeoPointWithLabel(flight.getLegs().get(i).getFrom().getIataCode(), flight.getLegs().get(i).getFrom().getName(), getActivity());
            CustomGeoPoint arrival = timeTableMapView.findGeoPointWithLabel(flight.getLegs().get(i).getTo().getIataCode(), flight.getLegs().get(i).getTo().getName(), getActivity());

            // A leg is kept only if both ends resolved to points with non-empty titles, so a pair
            // is never split: with three legs where the middle one fails, mapPoints gets four
            // points from legs one and three.
            if (departure != null && arrival != null && departure.getTitle() != null && arrival.getTitle() != null) {
                if (!departure.getTitle().isEmpty() && !arrival.getTitle().isEmpty()) {
                    mapPoints.add(departure);
                    mapPoints.add(arrival);
                }
            }
        }
        // Rows are built only after the map points are collected.
        populateFlightLegs();
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Needs at least one pair of points and a non-null map before anything is drawn.
        if (mapPoints.size() > 0 && googleMap != null)
            new TimeTableMapView().drawFlightPath(
                    getContext(),
                    googleMap,
                    mapPoints
            );
    }
    /**
     * Appends rows in a fixed order: the header, then for each leg its detail row, followed by a
     * transfer row when that leg has a transfer. For two legs with a transfer on the first, the
     * order is header, details 0, transfer, details 1.
     */
    private void populateFlightLegs() {
        if (flight == null) {
            logger.error("flight is null");
            return;
        }

        if (selectedDate == null) {
            logger.error("selectedDate is null");
            return;
        }

        // Inflated without a parent and then added to content by hand.
        View header = getLayoutInflater().inflate(R.layout.layout_timetable_flight_info_header, null);
        content.addView(header);

        bindTravelTime(header);

        int legsCount = flight.getLegs().size();
        for (int i = 0; i < legsCount; i++) {
            TimetableFlightLeg leg = flight.getLegs().get(i);

            View details = getLayoutInflater().inflate(R.layout.layout_timetable_flight_info_details, null);
            content.addView(details);
            // The first/last flags control the timeline marks; a single-leg flight gets both true.
            bindLegDetails(details, leg, i == 0, i == legsCount - 1);

            // The transfer row goes right after the leg that carries the transfer text.
            if (leg.getTransfer() != null) {
                View transfer = getLayoutInflater().inflate(R.layout.layout_timetable_flight_info_header_transfer, null);
                content.addView(transfer);
                bindTransferInfo(transfer, leg);
            }
        }
    }

    /**
     * Fills the header's travel-time text from the flight's total time through the localized
     * format string.
     */
    private void bindTravelTime(View target) {
        TextView travelTime = target.findViewById(R.id.travel_time);
        travelTime.setText(LocalizedStringUtils.getFormattedString(R.string.travel_time_format, flight.getTotalTime()));
    }

    /**
     * Sets the transfer duration from the leg's transfer text and a localized "transfer" label.
     */
    private void bindTransferInfo(View target, TimetableFlightLeg leg) {
        TextView transferDuration = target.findViewById(R.id.transfer_duration);
        transferDuration.setText(leg.getTransfer());

        TextView textViewTransfer = target.findViewById(R.id.text_view_transfer);
        textViewTransfer.setText(LocalizedStringUtils.getString(R.string.transfer));
    }

    /**
     * Fills one leg's row. Dates are the selected date shifted by each end's day offset, and the
     * timeline marks depend on the leg's position. The connector above the departure mark is
     * hidden for the first leg and the one below the arrival mark for the last, so the line stops
     * at the journey's ends. End marks use the accent drawable and inner marks the white one.
     */
    private void bindLegDetails(View target, TimetableFlightLeg leg, boolean first, boolean last) {
        TextView departureTime = target.findViewById(R.id.departure_time);
        departureTime.setText(leg.getFrom().getTime());

        TextView departureDate = target.findViewById(R.id.departure_date);
        // The offset is in whole days: a selected date of the 10th with a departure diffDates of 1
        // shows the 11th.
        LocalDate departureDay = selectedDate.plusDays(leg.getFrom().getDiffDates());
        departureDate.setText(dateHelper.formatDate(departureDay));

        TextView flightDuration = target.findViewById(R.id.flight_duration);
        flightDuration.setText(leg.getTimeDiff());

        TextView arrivalTime = target.findViewById(R.id.arrival_time);
        arrivalTime.setText(leg.getTo().getTime());

        TextView arrivalDate = target.findViewById(R.id.arrival_date);
        LocalDate arrivalDay = selectedDate.plusDays(leg.getTo().getDiffDates());
        arrivalDate.setText(dateHelper.formatDate(arrivalDay));

        DividerView legDepartureMark = target.findViewById(R.id.view_mark_departure);
        // INVISIBLE rather than GONE keeps the divider's space, so the row layout stays the same
        // for every leg.
        legDepartureMark.setVisibility(first ? View.INVISIBLE : View.VISIBLE);

        ImageView imageViewDepartureMark = target.findViewById(R.id.image_view_mark_departure);
        imageViewDepartureMark.setImageResource(first ? R.drawable.flight_info_details_mark_accent : R.drawable.flight_info_details_mark_white);

        ImageView imageViewArrivalMark = target.findViewById(R.id.image_view_mark_arrival);
        imageViewArrivalMark.setImageResource(last ? R.drawable.flight_info_details_mark_accent : R.drawable.flight_info_details_mark_white);

        DividerView legArrivalMark = target.findViewById(R.id.view_mark_arrival);
        legArrivalMark.setVisibility(last ? View.INVISIBLE : View.VISIBLE);

        TextView departureCity = target.findViewById(R.id.departure_city);
        departureCity.setText(leg.getFrom().getName());

        TextView departureAirport = target.findViewById(R.id.departure_airport);
        departureAirport.setText(leg.getFrom().getFullName());

        TextView flightDetails = target.findViewById(R.id.flight_details);
        // Flight number and carrier are combined through one localized format string.
        String flightAndCarrier = LocalizedStringUtils.getFormattedString(R.string.flight_number_and_carrier_format, leg.getFlightNumber(), leg.getCarrier());
        flightDetails.setText(flightAndCarrier);

        TextView plane = target.findViewById(R.id.plane);
        plane.setText(leg.getAircraft());

        TextView arrivalCity = target.findViewById(R.id.arrival_city);
        arrivalCity.setText(leg.getTo().getName());

        TextView arrivalAirport = target.findViewById(R.id.arrival_airport);
        arrivalAirport.setText(leg.getTo().getFullName());
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Switch the locale to the stored map language; onPause resets it to English
        String mapLanguage = PreferenceManager.getDefaultSharedPreferences(getContext()).
                getString("Map_Language", "en");
        Locale locale = new Locale(mapLanguage);
        // Locale.setDefault changes the locale for the whole process, and updateConfiguration
        // makes later resource lookups use that language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getContext().getResources().updateConfiguration(configuration,
                getContext().getResources().getDisplayMetrics());
        // The locale is switched before component.inject runs.
        component.inject(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Sets "en" regardless of the locale that was active before the map language was applied.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getContext()
                .getResources()
                .updateConfiguration(configuration, getContext().getResources().getDisplayMetrics());
    }
    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        // Back navigation goes through the presenter, whose goBack exits the router.
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.flight_info));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> presenter.goBack());
    }

    @Override
    public TimetableFlightInfoPresenter getPresenter() {
        return presenter;
    }

    /**
     * Invoked by the view binding's debounced click listener on button_book_flight.
     */
    @OnClick
    void onBookFlightClick() {
        presenter.bookFlight();
    }

    /**
     * Only the book button's label is refreshed here when the user changes language.
     */
    @Override
    public void onUserLanguageChanged() {
        buttonBookFlight.setText(LocalizedStringUtils.getString(R.string.book_flight));
    }
}
