/*
 * Opens each key in KEYS through the application's router, starting from the main screen each
 * time. For each key it waits until a visible fragment with that tag exists somewhere in the
 * fragment tree, then returns to "MAIN". Failures are collected per key instead of stopping the
 * loop. The final comparison with an empty list then reports every failing key at once.
 */
package com.ixtatro.presentation.main.navigator;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every screen that the navigator maps, and that opens without transition data, inflates and binds its layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * shows compares these strings with fragment tags, so each key must also be the tag its screen
     * is added under.
     */
    private static final String[] KEYS = {"HOME_CONTAINER", "CHECK_IN", "FLIGHT_STATUS", "FLIGHT_STATUS_RESULT",
            "PROFILE_CONTAINER", "SERVICES", "MY_UPGRADE", "MY_BOOKING", "STOPOVER_PACKAGES", "STOPOVER_DETAILS",
            "STOPOVER_PASSENGERS", "STOPOVER_HOTEL_DETAILS", "HOTELS", "ROOMS", "TIMETABLE",
            "TIMETABLE_RESULT", "INFORMATION_AND_HELP", "SETTINGS", "VIRTUAL_CARD",
            "ESSENTIAL_INFORMATION", "CLAIM_POINTS_DATE_PICKER", "BOOKING_DATES_PICKER", "TIMETABLE_DATES_PICKER",
            "STOPOVER_DATES_PICKER", "PROFILE_LOGIN", "REGIONS", "LANGUAGES", "BOOKING_SELECT_CITY_FROM",
            "BOOKING_SELECT_CITY_TO", "TIMETABLE_SELECT_CITY_FROM", "TIMETABLE_SELECT_CITY_TO",
            "FLIGHT_STATUS_SELECT_CITY_FROM", "FLIGHT_STATUS_SELECT_CITY_TO", "CLAIM_POINTS_SELECT_CITY_FROM",
            "CLAIM_POINTS_SELECT_CITY_TO", "RECENT_SEARCH", "CLAIM_POINTS", "ACTIVITY", "PASSWORD_RECOVERY",
            "PASSWORD_CHANGE", "SAVED_PASSENGERS", "NEW_PASSENGER"};

    @Test
    public void everyScreenOpens() {
        MainActivity main = AppRunner.startApp();
        List<String> failed = new ArrayList<>();
        for (String key : KEYS) {
            try {
                IxtaTroApplication.getInstance().getRouter().navigateTo(key);
                AppRunner.waitFor(() -> shows(main.getSupportFragmentManager(), key));
                // Going back to "MAIN" and letting pending work run puts every key's navigation on
                // the same starting stack.
                IxtaTroApplication.getInstance().getRouter().backTo("MAIN");
                AppRunner.idle();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(key + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message print every recorded key and its
        // error.
        assertEquals(new ArrayList<String>(), failed);
    }

    private static Boolean shows(FragmentManager manager, String key) {
        for (Fragment fragment : manager.getFragments()) {
            // Child fragment managers are searched recursively because screens can sit inside
            // container fragments. Only visible fragments count, so a hidden fragment with the tag
            // does not match.
            if (fragment.isVisible() && (key.equals(fragment.getTag()) || shows(fragment.getChildFragmentManager(), key))) {
                return true;
            }
        }
        return false;
    }
}
