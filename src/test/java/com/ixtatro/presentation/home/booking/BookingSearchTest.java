/*
 * Runs a booking search end to end, with ShadowPostingWebView capturing what the form posts. The
 * first test picks Astana to Istanbul and an outbound day and a later return day that show fares.
 * It sets nine adults in business class, then checks the posted address and the start of the body.
 * Going back, it checks that both searched airports lead the origin list. The second test shows
 * that with only the default origin set, search is disabled and opens no web view. fareDay and
 * airport read the calendar and the form.
 */
package com.ixtatro.presentation.home.booking;

import static com.ixtatro.test.AppRunner.click;
import static com.ixtatro.test.AppRunner.pickAirport;
import static com.ixtatro.test.AppRunner.waitFor;
import static com.ixtatro.test.AppRunner.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment;
import com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToFragment;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.web.WebViewFragment;
import com.ixtatro.test.AppRunner;
import com.ixtatro.test.ShadowPostingWebView;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class BookingSearchTest {

    @Test
    public void searchPostsTheChosenBookingToThePartner() {
        MainActivity main = AppRunner.startApp();
        click(waitForFragment(main, BookingFragment.class).getView().findViewById(R.id.view_from));
        pickAirport(main, BookingSelectCityFromFragment.class, "ast");
        // Waiting for the name on the form makes sure the pick has landed before the next field is
        // opened.
        waitFor(() -> "Astana".equals(airport(main, R.id.view_from)));
        click(waitForFragment(main, BookingFragment.class).getView().findViewById(R.id.view_to));
        pickAirport(main, BookingSelectCityToFragment.class, "ist");
        waitFor(() -> "Istanbul".equals(airport(main, R.id.view_to)));

        click(waitForFragment(main, BookingFragment.class).getView().findViewById(R.id.departure_view_container));
        BookingDatesPickerFragment dates = waitForFragment(main, BookingDatesPickerFragment.class);
        RecyclerView months = dates.getView().findViewById(R.id.recycler_view);
        // fareDay returns null until some day is green, so waitFor retries until fares have
        // coloured the calendar.
        View out = waitFor(() -> fareDay(months, null));
        click(out);
        ((TabLayout) dates.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        View back = waitFor(() -> fareDay(months, (LocalDate) out.getTag()));
        click(back);
        click(dates.getView().findViewById(R.id.button_continue));

        BookingFragment booking = waitForFragment(main, BookingFragment.class);
        click(booking.getView().findViewById(R.id.layout_passengers_number));
        Dialog dialog = AppRunner.waitForDialog(main, "DIALOG_TAG_PASSENGERS");
        View adults = dialog.findViewById(R.id.adult_counter_view);
        // Plus is tapped eight times, taking the counter from 1 to 9. Each tap waits for the new
        // number, and at 9 plus must be disabled.
        for (int i = 2; i <= 9; i++) {
            String count = String.valueOf(i);
            click(adults.findViewById(R.id.image_view_plus));
            waitFor(() -> count.contentEquals(((TextView) adults.findViewById(R.id.text_view_number)).getText()));
        }
        assertFalse(adults.findViewById(R.id.image_view_plus).isEnabled());
        TextView business = dialog.findViewById(R.id.text_view_business);
        click(business);
        waitFor(() -> shadowOf(business.getCompoundDrawables()[0]).getCreatedFromResId() == 2131230879);
        click(dialog.findViewById(R.id.button_continue));
        // The form is read for nine adults only after the dialog's continue has passed the count
        // back.
        waitFor(() -> "9".contentEquals(((TextView) booking.getView().findViewById(R.id.text_view_adults_number)).getText()));

        click(main.findViewById(R.id.text_view_search_flight));
        ShadowPostingWebView web = AppRunner.waitForPost(main);
        assertEquals("https://partnerbooking.airline.example:9443/", web.postedUrl);
        // Only the text before "NumberOfChildren" is compared, so later fields do not affect the
        // result. The origin posted is NQZ although the form showed Astana.
        assertEquals("EncParam={\"Class\":\"Business\",\"Origin\":\"NQZ\",\"Destination\":\"IST\",\"FlightDate\":\"" + out.getTag()
                + "\",\"ReturnFlightDate\":\"" + back.getTag() + "\",\"IsReturn\":true,\"NumberOfAdults\":9,",
                web.postedData.substring(0, web.postedData.indexOf("\"NumberOfChildren")));

        // The searched airports come first in the picker afterwards.
        main.onBackPressed();
        // Back from the web page returns to the booking form, whose origin picker is opened again.
        click(waitForFragment(main, BookingFragment.class).getView().findViewById(R.id.view_from));
        RecyclerView origins = waitForFragment(main, BookingSelectCityFromFragment.class).getView().findViewById(R.id.recycler_view);
        // The list is read only once it holds all 32 airports.
        waitFor(() -> origins.getAdapter().getItemCount() == 32);
        // A set is used because the test leaves the order of the two searched airports open;
        // Almaty must follow at position 2.
        assertEquals(new HashSet<>(Arrays.asList("Astana", "Istanbul")), new HashSet<>(Arrays.asList(name(origins, 0), name(origins, 1))));
        assertEquals("Almaty", name(origins, 2));
    }

    @Test
    public void searchWaitsForBothAirports() {
        MainActivity main = AppRunner.startApp();
        waitFor(() -> "Almaty".equals(airport(main, R.id.view_from)));
        TextView search = main.findViewById(R.id.text_view_search_flight);
        // Search must turn disabled while no destination is chosen; the following null check shows
        // that the tap opened no web view.
        waitFor(() -> !search.isEnabled());
        click(search);
        assertNull(AppRunner.findFragment(main.getSupportFragmentManager(), WebViewFragment.class));
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) AppRunner.item(list, position).findViewById(R.id.text_view_name)).getText().toString();
    }

    /** The first day of the first two months shown with a fare from the server (green), after the given day. */
    private static View fareDay(RecyclerView months, LocalDate after) {
        // The fare colour is resolved once and compared against each day's current text colour.
        int green = ContextCompat.getColor(months.getContext(), R.color.best_fare);
        // Only the first two months are scanned; a fare day only in a later month yields null.
        for (int m = 0; m < 2; m++) {
            ViewGroup grid = AppRunner.item(months, m).findViewById(R.id.grid_view_calendar);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View day = grid.getChildAt(i);
                // Cells without a tag are skipped. With after null any fare day qualifies;
                // otherwise the day must be strictly later.
                if (day.getTag() != null && (after == null || after.isBefore((LocalDate) day.getTag()))
                        && ((TextView) day.findViewById(R.id.text_view_day_of_month)).getCurrentTextColor() == green) {
                    return day;
                }
            }
        }
        return null;
    }

    public static String airport(MainActivity main, int id) {
        BookingFragment booking = AppRunner.findFragment(main.getSupportFragmentManager(), BookingFragment.class);
        // Returns null while no BookingFragment is attached, so waitFor lambdas comparing with a
        // name simply keep polling.
        return booking == null ? null : ((TextView) booking.getView().findViewById(id).findViewById(R.id.text_view_name)).getText().toString();
    }
}
