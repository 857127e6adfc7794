/*
 * Searches the flight timetable for a round trip between two airports, checks the result screen's
 * flight list, day strip and tabs, then opens one flight's details and books it. The run ends on
 * the booking form filled from the search. Every tap is followed by a wait for the next fragment
 * and a fresh fetch of its view, because navigation replaces the screens.
 */
package com.ixtatro.presentation.timetable;

import static com.ixtatro.test.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixtatro.presentation.home.booking.BookingFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromFragment;
import com.ixtatro.presentation.timetable.cityto.TimetableSelectCityToFragment;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerFragment;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoFragment;
import com.ixtatro.presentation.timetable.result.TimetableResultFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    /**
     * Set by the test and read by pickAirport, which searches its fragment manager.
     */
    private MainActivity main;

    /**
     * Waits for the airport screen and its loaded list, then taps the row showing the code. It
     * returns the timetable's view, fetched again because the timetable fragment comes back anew
     * after the pick.
     */
    private View pickAirport(Class<? extends Fragment> screen, String code) {
        RecyclerView list = AppRunner.waitForFragment(main, screen).getView().findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 0);
        AppRunner.tapItemWithText(list, code);
        return AppRunner.waitForFragment(main, TimetableFragment.class).getView();
    }

    @Test
    public void searchListsTheSchedulesByDayAndBookFillsTheBookingForm() {
        main = AppRunner.startApp();
        // Position 2 of the services menu opens the timetable.
        AppRunner.openServiceItem(main, 2);
        View timetable = AppRunner.waitForFragment(main, TimetableFragment.class).getView();
        timetable.findViewById(R.id.view_from).performClick();
        timetable = pickAirport(TimetableSelectCityFromFragment.class, "ALA");
        timetable.findViewById(R.id.view_to).performClick();
        timetable = pickAirport(TimetableSelectCityToFragment.class, "NQZ");
        timetable.findViewById(R.id.return_view_container).performClick();
        View picker = AppRunner.waitForFragment(main, TimetableDatesPickerFragment.class).getView();
        // The calendar's cells exist only after layout; each is tagged with its LocalDate, so the
        // return day two days ahead can be found by tag.
        AppRunner.layOut(picker.findViewById(R.id.recycler_view));
        picker.findViewWithTag(LocalDate.now().plusDays(2)).performClick();
        picker.findViewById(R.id.button_continue).performClick();
        timetable = AppRunner.waitForFragment(main, TimetableFragment.class).getView();
        // shownText waits until the end date is shown; the text is kept so it can be compared with
        // the booking form at the end.
        String returnDate = AppRunner.shownText(timetable, R.id.text_view_end_date);
        timetable.findViewById(R.id.button_next).performClick();
        View result = AppRunner.waitForFragment(main, TimetableResultFragment.class).getView();
        RecyclerView flights = result.findViewById(R.id.recycler_view);
        RecyclerView days = result.findViewById(R.id.recycler_view_days);
        AppRunner.waitFor(() -> flights.getAdapter().getItemCount() > 0);
        // ALA-NQZ: one daily flight out, its return number one higher; the week around each day.
        String out = text(AppRunner.item(flights, 0), R.id.text_view_flight_number);
        // The day strip has seven entries with the searched day at index 3, three days on each
        // side; the first tab is centred on today.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()), text(AppRunner.item(days, 3), R.id.text_view_day_of_month));
        TabLayout tabs = result.findViewById(R.id.tab_layout);
        // Tab 1 lists the return flights. The wait ends once the first row's flight number differs
        // from the outbound one, so the list has been redrawn.
        tabs.getTabAt(1).select();
        AppRunner.waitFor(() -> !out.equals(text(AppRunner.item(flights, 0), R.id.text_view_flight_number)));
        // The digits of the outbound number plus one make the expected return number: "KC101"
        // gives 101, then 102, then "KC102".
        assertEquals("KC" + (Integer.parseInt(out.replaceAll("\\D", "")) + 1), text(AppRunner.item(flights, 0), R.id.text_view_flight_number));
        // The day strip is centred again, now on the return date.
        assertEquals(String.valueOf(LocalDate.now().plusDays(2).getDayOfMonth()), text(AppRunner.item(days, 3), R.id.text_view_day_of_month));
        String departs = text(AppRunner.item(flights, 0), R.id.text_view_departure_time), arrives = text(AppRunner.item(flights, 0), R.id.text_view_arrival_time);
        AppRunner.tapItem(flights, 0);
        View info = AppRunner.waitForFragment(main, TimetableFlightInfoFragment.class).getView();
        // On the return flight the details show city names, not codes. Joining the four texts with
        // spaces lets one assertion compare them all.
        assertEquals("Astana " + departs + " Almaty " + arrives, text(info, R.id.departure_city) + " " + text(info, R.id.departure_time)
                + " " + text(info, R.id.arrival_city) + " " + text(info, R.id.arrival_time));
        info.findViewById(R.id.button_book_flight).performClick();
        View booking = AppRunner.waitForFragment(main, BookingFragment.class).getView();
        // The booking form fills after it opens, so the test waits for the origin to show ALA and
        // then checks the destination directly.
        AppRunner.waitFor(() -> AppRunner.withText(booking.findViewById(R.id.view_from), "ALA"));
        assertNotNull(AppRunner.withText(booking.findViewById(R.id.view_to), "NQZ"));
        // The return date must match the timetable's end date as text, character for character.
        assertEquals(returnDate, text(booking, R.id.text_view_end_date));
    }
}
