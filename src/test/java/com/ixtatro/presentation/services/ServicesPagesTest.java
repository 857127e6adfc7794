/*
 * Checks that the fourth and fifth service items (indexes 3 and 4) load their fixed pages, with
 * back pressed in between. openedPage opens one item and returns the address the app loads for it.
 */
package com.ixtatro.presentation.services;

import static org.junit.Assert.assertEquals;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesPagesTest {

    @Test
    public void marketAndPressOpenTheirPages() {
        MainActivity main = AppRunner.startApp();
        assertEquals("https://market.airline.example/en", openedPage(main, 3));
        // Back leaves the first page, so the services list is reachable again for the next item.
        main.onBackPressed();
        assertEquals("https://airline.example/kaz/en-us/Book-Manage/Experience-Airline/MyPress/MyPress-Mobile", openedPage(main, 4));
    }

    private static String openedPage(MainActivity main, int item) {
        AppRunner.openServiceItem(main, item);
        return AppRunner.waitForPage(main);
    }
}
