/*
 * Follows one saved search from creation to deletion. Tapping the home banner for the destination
 * fills the booking form, and the search opens the web view. Going back shows the form with the
 * searched route. A swap then changes the form, so picking the saved search can be seen restoring
 * the original direction. Finally, the recent list's delete mode removes its only entry, and
 * finishing the edit with nothing left is expected to close the list.
 */
package com.ixtatro.presentation.recentsearch;

import static com.ixtatro.presentation.home.booking.BookingSearchTest.airport;
import static com.ixtatro.presentation.home.container.HomeBannersTest.banner;
import static com.ixtatro.test.AppRunner.click;
import static com.ixtatro.test.AppRunner.waitFor;
import static com.ixtatro.test.AppRunner.waitForFragment;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.home.booking.BookingFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.web.WebViewFragment;
import com.ixtatro.test.AppRunner;
import com.ixtatro.test.ShadowPostingWebView;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class RecentSearchTest {

    @Test
    public void savedSearchFillsTheBookingAndDeletingTheLastClosesTheList() {
        MainActivity main = AppRunner.startApp();
        // waitFor polls until the banner is found and hands that view to click.
        click(waitFor(() -> banner(main, "Istanbul")));
        waitFor(() -> "Istanbul".equals(airport(main, R.id.view_to)));
        click(main.findViewById(R.id.text_view_search_flight));
        waitForFragment(main, WebViewFragment.class);
        main.onBackPressed();
        // The swap is tapped on the booking form that shows again, once it shows the searched route.
        waitFor(() -> "Almaty".equals(airport(main, R.id.view_from)) && "Istanbul".equals(airport(main, R.id.view_to)));
        click(waitForFragment(main, BookingFragment.class).requireView().findViewById(R.id.image_view_swap));
        // After the swap the origin is the former destination. This differs from the saved search,
        // so restoring it can be observed.
        waitFor(() -> "Istanbul".equals(airport(main, R.id.view_from)));

        click(main.findViewById(R.id.toolbar_menu_icon));
        RecentSearchFragment recent = waitForFragment(main, RecentSearchFragment.class);
        RecyclerView list = recent.getView().findViewById(R.id.recycler_view);
        View item = waitFor(() -> AppRunner.item(list, 0));
        // Exactly one entry exists: the single search made above. The swap did not add another.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Istanbul", ((TextView) item.findViewById(R.id.text_view_to_airport_name)).getText().toString());
        // Tapping the entry puts back the saved route, undoing the swap.
        click(item);
        waitFor(() -> "Almaty".equals(airport(main, R.id.view_from)));
        assertEquals("Istanbul", airport(main, R.id.view_to));

        click(main.findViewById(R.id.toolbar_menu_icon));
        recent = waitForFragment(main, RecentSearchFragment.class);
        Toolbar toolbar = recent.getView().findViewById(R.id.toolbar);
        // Delete mode is switched on from the toolbar. The tap below on the only entry is then
        // expected to remove it rather than fill the form.
        toolbar.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        RecyclerView shown = recent.getView().findViewById(R.id.recycler_view);
        click(waitFor(() -> AppRunner.item(shown, 0)));
        toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0);
        // With no entries left, finishing the edit is expected to close the recent list.
        waitFor(() -> AppRunner.findFragment(main.getSupportFragmentManager(), RecentSearchFragment.class) == null);
    }
}
