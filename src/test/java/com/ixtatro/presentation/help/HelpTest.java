/*
 * Walks the help menu from the profile tab. The first profile item opens help, and help items 1 to
 * 3 each open a web page. Help item 0 opens essential information, whose nine items each open
 * their own page. openEach taps items and collects the address each one opens. pages builds the
 * expected addresses from space-separated paths.
 */
package com.ixtatro.presentation.help;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.essentialinfo.EssentialInfoFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.container.ProfileContainerFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** Taps each item of the list on the screen and collects the page that opens, coming back each time. */
    public static List<String> openEach(MainActivity main, Class<? extends androidx.fragment.app.Fragment> screen, int first, int count) {
        List<String> pages = new ArrayList<>();
        // count is an end index, not a number of items: passing 1 and 4 taps positions 1, 2 and 3.
        for (int i = first; i < count; i++) {
            AppRunner.tapItem(AppRunner.waitForFragment(main, screen).getView().findViewById(R.id.recycler_view), i);
            pages.add(AppRunner.waitForPage(main));
            // Going back after each page brings the list screen on top again, so the next
            // waitForFragment finds it.
            main.onBackPressed();
        }
        return pages;
    }

    /** The stub site's pages of the region and language at the paths. */
    static List<String> pages(String paths) {
        List<String> pages = new ArrayList<>();
        // Paths are split on single spaces, so "help/faq survey" gives two addresses and no path
        // may contain a space.
        for (String path : paths.split(" ")) {
            pages.add("https://airline.example/kz/en/" + path);
        }
        return pages;
    }

    @Test
    public void eachItemOpensItsPage() {
        MainActivity main = AppRunner.startApp();
        main.findViewById(R.id.nav_profile).performClick();
        RecyclerView menu = AppRunner.waitForFragment(main, ProfileContainerFragment.class).getView().findViewById(R.id.recycler_view);
        AppRunner.tapItem(menu, 0);
        // Help position 0 is left out here because it opens essential information rather than a
        // page; it is tapped next.
        assertEquals(pages("help/faq survey help/chat"), openEach(main, HelpFragment.class, 1, 4));

        AppRunner.tapItem(AppRunner.waitForFragment(main, HelpFragment.class).getView().findViewById(R.id.recycler_view), 0);
        assertEquals(pages("info/fares info/baggage info/baggage/excess info/baggage/dangerous-goods info/special/expectant-mothers "
                + "info/rules/behaviour contacts/offices info/documents info/booking-terms"), openEach(main, EssentialInfoFragment.class, 0, 9));
    }
}
