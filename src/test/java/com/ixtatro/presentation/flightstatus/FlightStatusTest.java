/*
 * Checks flight status search in the running app, first by route and then by flight number. The
 * route search picks airports with the queries "ala" and "ast" and chooses tomorrow from the day
 * list. It then checks the single result and its details screen. The number search lists flight
 * 101, and after going back, an unknown number shows the empty state. openFlightStatus opens the
 * screen from the bottom navigation. It returns the form only once a bearer token is stored in the
 * default shared preferences, so searches start after it.
 */
package com.ixtatro.presentation.flightstatus;

import static com.ixtatro.test.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixtatro.presentation.flightstatus.cityfrom.FlightStatusSelectCityFromFragment;
import com.ixtatro.presentation.flightstatus.cityto.FlightStatusSelectCityToFragment;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoFragment;
import com.ixtatro.presentation.flightstatus.result.FlightStatusResultFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightStatusTest {

    @Test
    public void routeSearchListsTomorrowsFlightOfTheRouteAndOpensItsDetails() {
        MainActivity main = AppRunner.startApp();
        View form = openFlightStatus(main);
        AppRunner.click(form.findViewById(R.id.view_from));
        AppRunner.pickAirport(main, FlightStatusSelectCityFromFragment.class, "ala");
        AppRunner.click(AppRunner.waitForFragment(main, FlightStatusFragment.class).requireView().findViewById(R.id.view_to));
        AppRunner.pickAirport(main, FlightStatusSelectCityToFragment.class, "ast");
        View route = AppRunner.waitForFragment(main, FlightStatusFragment.class).requireView();
        // Position 1 is Tomorrow, in the order Today, Tomorrow, Yesterday noted at the end of the
        // line.
        AppRunner.click(AppRunner.item(route.findViewById(R.id.recycler_view), 1).findViewById(R.id.text_view)); // Today, Tomorrow, Yesterday
        // Next searches with what is stored: the tapped day, once it shows as chosen (white).
        AppRunner.waitFor(() -> ((TextView) AppRunner.item(route.findViewById(R.id.recycler_view), 1).findViewById(R.id.text_view)).getCurrentTextColor() == Color.WHITE);
        // Next is tapped only once it is enabled, which needs the route and the stored day.
        AppRunner.tapWhenEnabled(route, R.id.button_next);

        RecyclerView flights = AppRunner.waitForFragment(main, FlightStatusResultFragment.class).requireView().findViewById(R.id.recycler_view);
        // The result list fills after the search returns, so the first row is polled for instead
        // of read at once.
        View flight = AppRunner.waitFor(() -> AppRunner.item(flights, 0));
        assertEquals(1, flights.getAdapter().getItemCount());
        // Joining five texts with spaces lets one assertion cover the number, both airports and
        // both scheduled times.
        assertEquals("Flight 100 ALA NQZ 20:20 22:00", text(flight, R.id.text_view_flight_number) + " " + text(flight, R.id.text_view_from_airport)
                + " " + text(flight, R.id.text_view_to_airport) + " " + text(flight.findViewById(R.id.view_scheduled_time), R.id.text_view_departure_time)
                + " " + text(flight.findViewById(R.id.view_scheduled_time), R.id.text_view_arrival_time));
        // Only a non-empty departure status is required here, since its wording decides the branch
        // below.
        assertNotEquals("", text(flight, R.id.text_view_departure_status));
        AppRunner.click(flight.findViewById(R.id.view_track_changes));
        View details = AppRunner.waitForFragment(main, FlightDetailsInfoFragment.class).requireView();
        assertEquals("Flight 100", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle());
        assertEquals("ALA 20:20 NQZ 22:00", text(details, R.id.tvDepartureAirCode) + " " + text(details, R.id.tvScheduledDeparture)
                + " " + text(details, R.id.tvArrivalAirCode) + " " + text(details, R.id.tvScheduledArrival));
        // The estimated arrival date depends on the status. A cancelled flight shows "--:--", and
        // any other shows tomorrow in LocalDate's yyyy-MM-dd form.
        boolean cancelled = text(flight, R.id.text_view_departure_status).equals("Cancelled");
        assertEquals(cancelled ? "--:--" : LocalDate.now().plusDays(1).toString(), text(details, R.id.tvEstimatedArrivalDate));
    }

    @Test
    public void numberSearchShowsTheFlightAndAnUnknownNumberShowsNoFlights() {
        MainActivity main = AppRunner.startApp();
        View form = openFlightStatus(main);
        ((TabLayout) form.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ((EditText) form.findViewById(R.id.edit_text_flight_number)).setText("101");
        // Next turns on once the stored search is by number and the number is typed.
        AppRunner.tapWhenEnabled(form, R.id.button_next);
        View result = AppRunner.waitForFragment(main, FlightStatusResultFragment.class).requireView();
        View flight = AppRunner.waitFor(() -> AppRunner.item(result.findViewById(R.id.recycler_view), 0));
        assertEquals("Flight 101 NQZ ALA", text(flight, R.id.text_view_flight_number) + " " + text(flight, R.id.text_view_from_airport)
                + " " + text(flight, R.id.text_view_to_airport));

        // Waiting until the old result view leaves the window stops the next waitForFragment from
        // returning the previous result screen.
        main.onBackPressed();
        AppRunner.waitFor(() -> !result.isAttachedToWindow());
        form = AppRunner.waitForFragment(main, FlightStatusFragment.class).requireView();
        ((EditText) form.findViewById(R.id.edit_text_flight_number)).setText("999");
        // The number tab is still selected, so only the number changes for this second search.
        AppRunner.click(form.findViewById(R.id.button_next));
        View empty = AppRunner.waitForFragment(main, FlightStatusResultFragment.class).requireView().findViewById(R.id.layout_empty_list);
        // 999 matches no flight, and the empty layout turns visible once the search has finished.
        AppRunner.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No flights found", text(empty, R.id.text_view_empty_list));
    }

    private static View openFlightStatus(MainActivity main) {
        AppRunner.click(main.findViewById(R.id.nav_flight_status));
        View form = AppRunner.waitForFragment(main, FlightStatusFragment.class).requireView();
        // Checks the default shared preferences for the "REST_BEARER_TOKEN" key.
        AppRunner.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("REST_BEARER_TOKEN"));
        return form;
    }
}
