/*
 * Tests the home screen's banner list and the questions shown at startup under Robolectric. One
 * test taps banners found by their title. The first banner should open a web page whose address is
 * checked, and the second should fill the booking arrival airport while the departure stays
 * Almaty. The other test answers both startup questions with the negative button, starts the app
 * again and checks that neither dialog is shown.
 */
package com.ixtatro.presentation.home.container;

import static com.ixtatro.test.AppRunner.click;
import static com.ixtatro.test.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.ixtatro.presentation.home.booking.BookingSearchTest.airport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeBannersTest {

    @Test
    public void bannersOfTheRegionOpenTheirLinkOrFillTheBooking() {
        MainActivity main = AppRunner.startApp();
        // The wait repeats until banner returns a view, since the list is filled after start.
        click(waitFor(() -> banner(main, "Astana")));
        assertEquals("https://airline.example/booking?from=ALA&to=NQZ&lang=en", AppRunner.waitForPage(main));

        // Back leaves the page and returns to the home screen before the second banner is looked
        // for.
        main.onBackPressed();
        click(waitFor(() -> banner(main, "Istanbul")));
        // The booking form is filled after the tap, so the test waits for the arrival airport
        // before it checks the departure.
        waitFor(() -> "Istanbul".equals(airport(main, R.id.view_to)));
        assertEquals("Almaty", airport(main, R.id.view_from));
    }

    @Test
    public void questionsAnsweredNoAreNotAskedAgainOnTheNextStart() {
        MainActivity main = AppRunner.startApp();
        click(AppRunner.waitForDialog(main, "DIALOG_TAG_PUSH_QUESTION").findViewById(R.id.button_negative));
        click(AppRunner.waitForDialog(main, "DIALOG_TAG_RESIDENT_QUESTION").findViewById(R.id.button_negative));

        MainActivity again = AppRunner.startApp();
        // Waiting for a banner makes sure the second start has reached the home screen before the
        // dialogs are checked.
        waitFor(() -> banner(again, "Astana"));
        assertNull(AppRunner.findDialog(again.getSupportFragmentManager(), "DIALOG_TAG_PUSH_QUESTION"));
        assertNull(AppRunner.findDialog(again.getSupportFragmentManager(), "DIALOG_TAG_RESIDENT_QUESTION"));
    }

    /** The tappable image of the banner whose title ends with the text, scrolled into view, or null. */
    @SuppressWarnings("unchecked")
    public static View banner(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.layout_best_fare);
        // When the list or its adapter is missing, the loop does not run and null is returned,
        // which lets waitFor keep trying.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Read on a holder of its own: scrolling the list while waiting would slide the banners.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.text_view_best_fare_title)).getText().toString().endsWith(title)) {
                // Only a matching banner is scrolled into view, so the item at that position is
                // laid out for the lookup below.
                list.scrollToPosition(i);
                return AppRunner.item(list, i).findViewById(R.id.image_view_best_fare);
            }
        }
        // Null means no banner title ends with the text yet.
        return null;
    }
}
