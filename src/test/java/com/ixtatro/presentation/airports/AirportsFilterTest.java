/*
 * Opens the departure picker from the booking screen, types into its search view and checks which
 * airports stay listed. Each step waits for the adapter count, since the list changes only after
 * the query is applied.
 */
package com.ixtatro.presentation.airports;

import static com.ixtatro.test.AppRunner.click;
import static com.ixtatro.test.AppRunner.waitFor;
import static com.ixtatro.test.AppRunner.waitForFragment;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.home.booking.BookingFragment;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirportsFilterTest {

    @Test
    public void typedTextKeepsAirportsWhoseNameOrCodeStartsWithIt() {
        MainActivity main = AppRunner.startApp();
        click(waitForFragment(main, BookingFragment.class).getView().findViewById(R.id.view_from));
        BookingSelectCityFromFragment picker = waitForFragment(main, BookingSelectCityFromFragment.class);
        SearchView search = (SearchView) ((Toolbar) picker.getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        RecyclerView list = picker.getView().findViewById(R.id.recycler_view);
        // 30 airports before any query.
        waitFor(() -> list.getAdapter().getItemCount() == 30);

        // The spaces are dropped, so A keeps the six airports whose names start with A, in list
        // order.
        search.setQuery(" A ", false);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("Almaty", "Astana", "Atyrau", "Aktobe", "Aktau", "Amsterdam"), names(list));
        search.setQuery("sco", false);
        // sco is no name's start, so Aktau is kept through its code, and a lowercase query matches
        // it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Aktau"), names(list));
        // tau ends Aktau but starts no name or code, so the list empties: only prefixes match.
        search.setQuery("tau", false);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the name shown on each row.
            names.add(((TextView) AppRunner.item(list, i).findViewById(R.id.text_view_name)).getText().toString());
        }
        return names;
    }
}
