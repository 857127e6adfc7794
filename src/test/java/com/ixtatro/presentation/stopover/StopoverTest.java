/*
 * Drives the stopover booking flow from the package list to the payment web page, with the app
 * running against the stub servers. After each tap the test waits through AppRunner for the next
 * screen's fragment and fetches its view again before filling or tapping it, because navigation
 * replaces screens and a view held from before no longer shows the current state. Two helpers
 * cover repeated steps: naming a passenger row, and picking the first day the calendar lets a user
 * choose. The total read on the hotel screen is carried to the end, where it must reappear in the
 * posted payment data.
 */
package com.ixtatro.presentation.stopover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsFragment;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerFragment;
import com.ixtatro.presentation.stopover.details.StopoverDetailsFragment;
import com.ixtatro.presentation.stopover.hotels.HotelsFragment;
import com.ixtatro.presentation.stopover.packages.StopoverPackagesFragment;
import com.ixtatro.presentation.stopover.passengers.StopoverPassengersFragment;
import com.ixtatro.presentation.stopover.rooms.RoomsFragment;
import com.ixtatro.presentation.stopover.terms.StopoverTermsFragment;
import com.ixtatro.test.AppRunner;
import com.ixtatro.test.ShadowPostingWebView;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class StopoverTest {

    /**
     * The main activity that startApp returns; every fragment lookup in the test searches its
     * fragment manager.
     */
    private MainActivity main;

    /**
     * Rows must hold one child per passenger plus the view that offers add_passenger, so index 1
     * needs three children, the count the test waits for after adding the second passenger.
     */
    private static void name(View screen, ViewGroup rows, int index, String first, String last) {
        // Next turns off when the row's empty names are saved, and on when its typed names are. Rows
        // are built anew for each state, so the row is taken once its state shows.
        AppRunner.waitFor(() -> !screen.findViewById(R.id.button_next).isEnabled() && rows.getChildCount() > index + 1);
        View row = rows.getChildAt(index);
        AppRunner.type(row, R.id.edit_text_first_name, first);
        AppRunner.type(row, R.id.edit_text_last_name, last);
        // Waiting for Next to turn on confirms that both typed names reached the saved state
        // before the caller goes on.
        AppRunner.waitFor(screen.findViewById(R.id.button_next)::isEnabled);
    }

    /** Taps the first day from the given one that the calendar does not grey out. */
    private static LocalDate pickFreeDay(View picker, LocalDate from) {
        // Day cells exist only once the calendar list is laid out, and findViewWithTag finds them
        // by the LocalDate each cell is tagged with.
        AppRunner.layOut(picker.findViewById(R.id.recycler_view));
        int grey = ContextCompat.getColor(picker.getContext(), R.color.secondary_text);
        // The walk goes forward one day at a time and stops at the first cell whose day-of-month
        // text is not in the grey colour. That day is clicked and returned so the caller can base
        // the next pick on it.
        for (LocalDate day = from; ; day = day.plusDays(1)) {
            View cell = picker.findViewWithTag(day);
            if (((TextView) cell.findViewById(R.id.text_view_day_of_month)).getCurrentTextColor() != grey) {
                cell.performClick();
                return day;
            }
        }
    }

    @Test
    public void packagesToPaymentPage() {
        main = AppRunner.startApp();
        // The router goes straight to the packages screen by its key, without the services menu.
        IxtaTroApplication.getInstance().getRouter().navigateTo("STOPOVER_PACKAGES");
        View packages = AppRunner.waitForFragment(main, StopoverPackagesFragment.class).getView();
        RecyclerView list = packages.findViewById(R.id.recycler_view);
        // The list fills from the stub server after the screen opens, so the package rows are
        // looked for only once more than one item is there.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 1);
        AppRunner.tapItemWithText(list, "Almaty Stopover");
        AppRunner.tapWhenEnabled(packages, R.id.button_next);
        StopoverDetailsFragment form = AppRunner.waitForFragment(main, StopoverDetailsFragment.class);
        // The details form is filled from stored state by the "update" command, so typing waits
        // until that command has been given.
        AppRunner.waitForCommand(form, "update");
        View details = form.getView();
        AppRunner.type(details, R.id.edit_text_arrival_flight_number, "KC101");
        AppRunner.type(details, R.id.edit_text_departure_flight_number, "KC102");
        AppRunner.type(details, R.id.edit_text_booking_reference, "KC7Q2P");
        AppRunner.type(details, R.id.edit_text_email, "ivanov@example.com");
        AppRunner.tapWhenEnabled(details, R.id.button_next);
        View passengers = AppRunner.waitForFragment(main, StopoverPassengersFragment.class).getView();
        ViewGroup rows = passengers.findViewById(R.id.container);
        name(passengers, rows, 0, "Ivan", "Ivanov");
        // Adding a passenger builds one more row, which brings the container to three children:
        // two rows plus the add_passenger view.
        AppRunner.withText(rows, LocalizedStringUtils.getString(R.string.add_passenger)).performClick();
        AppRunner.waitFor(() -> rows.getChildCount() == 3);
        name(passengers, rows, 1, "Anna", "Ivanova");
        // name() has already waited for Next to turn on, so it is tapped directly.
        passengers.findViewById(R.id.button_next).performClick();
        View hotel = AppRunner.waitForFragment(main, StopoverHotelDetailsFragment.class).getView();
        // Tapping the title opens the hotel list, and choosing a hotel comes back to a new hotel
        // details view, which is why the view is fetched again.
        hotel.findViewById(R.id.text_view_title).performClick();
        RecyclerView hotels = AppRunner.waitForFragment(main, HotelsFragment.class).getView().findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> hotels.getAdapter().getItemCount() > 1);
        AppRunner.tapItemWithText(hotels, "Almaty Plaza");
        hotel = AppRunner.waitForFragment(main, StopoverHotelDetailsFragment.class).getView();
        RecyclerView rooms = hotel.findViewById(R.id.recycler_view);
        // The rooms' list offers a room once it shows the chosen hotel.
        AppRunner.waitFor(() -> AppRunner.withText(AppRunner.layOut(rooms), LocalizedStringUtils.getString(R.string.add_room)));
        AppRunner.tapItemWithText(rooms, LocalizedStringUtils.getString(R.string.add_room));
        // The rooms screen's add button returns to hotel details, whose view is fetched again
        // before the date taps.
        AppRunner.waitForFragment(main, RoomsFragment.class).getView().findViewById(R.id.button_add).performClick();
        hotel = AppRunner.waitForFragment(main, StopoverHotelDetailsFragment.class).getView();
        hotel.findViewById(R.id.departure_view_container).performClick();
        View picker = AppRunner.waitForFragment(main, StopoverDatesPickerFragment.class).getView();
        // The first pick starts the stay from tomorrow onward. The second pick starts looking two
        // days after it, so the stay always covers at least two days.
        LocalDate arrival = pickFreeDay(picker, LocalDate.now().plusDays(1));
        picker.findViewById(R.id.button_continue).performClick();
        hotel = AppRunner.waitForFragment(main, StopoverHotelDetailsFragment.class).getView();
        hotel.findViewById(R.id.return_view_container).performClick();
        picker = AppRunner.waitForFragment(main, StopoverDatesPickerFragment.class).getView();
        pickFreeDay(picker, arrival.plusDays(2));
        picker.findViewById(R.id.button_continue).performClick();
        View priced = AppRunner.waitForFragment(main, StopoverHotelDetailsFragment.class).getView();
        // The total is read once the screen shows the stay's price.
        AppRunner.waitFor(() -> priced.findViewById(R.id.price_container).getVisibility() == View.VISIBLE
                && !AppRunner.text(priced, R.id.text_view_end_date).isEmpty());
        // The total is kept exactly as displayed because it is compared verbatim with the Amount
        // in the posted form data.
        String total = AppRunner.text(priced, R.id.text_view_total_price);
        AppRunner.tapWhenEnabled(priced, R.id.button_book_and_pay);
        View terms = AppRunner.waitForFragment(main, StopoverTermsFragment.class).getView();
        WebView termsPage = terms.findViewById(R.id.web_view);
        // The terms screen loads its page in a web view, and the wait returns the last URL it
        // loaded.
        assertEquals("https://airline.example/kz/en/stopover/terms", AppRunner.waitFor(() -> shadowOf(termsPage).getLastLoadedUrl()));
        terms.findViewById(R.id.checkbox).performClick();
        // Book and pay turns on only after the checkbox is ticked, so it is tapped only once
        // enabled.
        AppRunner.tapWhenEnabled(terms, R.id.button_book_and_pay);
        // The payment page is posted, not loaded; the ShadowPostingWebView registered in @Config
        // records the posted URL and body.
        ShadowPostingWebView paymentPage = AppRunner.waitForPost(main);
        // Each assertion's message is the posted value itself, so a failure prints what was
        // actually sent.
        assertTrue(paymentPage.postedUrl, paymentPage.postedUrl.startsWith("https://airline.example/stopover/pay?order=SO"));
        assertTrue(paymentPage.postedData, paymentPage.postedData.contains("Amount=" + total + "&Currency=KZT"));
    }
}
