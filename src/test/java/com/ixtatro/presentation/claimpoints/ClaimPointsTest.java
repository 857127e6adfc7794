/*
 * Drives the claim-points flow through the app's screens under Robolectric: it logs in, opens the
 * claim form, picks the departure and arrival airports and a flight date on their own screens,
 * types the ticket and flight numbers, submits, and reads the title of the dialog that follows.
 * Each helper waits for its screen's fragment before touching its views, and each ends with a tap
 * that leaves that screen. For this reason the test looks the form fragment up again after every
 * pick. It also checks that the value stored under "LOGINGPASSWORD" differs from the typed
 * password.
 */
package com.ixtatro.presentation.claimpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment;
import com.ixtatro.presentation.claimpoints.cityto.ClaimPointsSelectCityToFragment;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.ProfileLoginTest;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClaimPointsTest {

    /** Picks the airport with the code on the airport screen that opens. */
    static void pickAirport(MainActivity main, Class<? extends Fragment> screen, String code) {
        // The airport list is looked up on the fragment that the wait returns, so the caller must
        // already have tapped the field that opens this screen.
        RecyclerView list = AppRunner.waitForFragment(main, screen).getView().findViewById(R.id.recycler_view);
        // The list fills after the screen opens, so tapping before the adapter has items would
        // find nothing to match the code.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 0);
        AppRunner.tapItemWithText(list, code);
    }

    /** Taps the day on the calendar of the date picker. */
    static void pickDay(MainActivity main, LocalDate date) {
        View picker = AppRunner.waitForFragment(main, ClaimPointsDatePickerFragment.class).getView();
        RecyclerView months = picker.findViewById(R.id.recycler_view);
        // The RecyclerView only makes item views for the area it is laid out in. Measuring it 1080
        // wide and 40000 tall gives the months room, so the view tagged with the wanted LocalDate
        // exists when it is looked up.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 40000);
        months.findViewWithTag(date).performClick();
        // Continue is pressed only after the day tap, which leaves the picker screen.
        picker.findViewById(R.id.button_continue).performClick();
    }

    @Test
    public void claimIsRecordedAndConfirmed() {
        MainActivity main = AppRunner.startApp();
        // The login helper returns the screen whose actions container holds the entry points. The
        // fourth child, at index 3, is the one tapped to open the claim form.
        View actions = ProfileLoginTest.login(main, "100200301", "Pass2").getView().findViewById(R.id.actions_container);
        ((ViewGroup) actions).getChildAt(3).performClick();
        ClaimPointsFragment claim = AppRunner.waitForFragment(main, ClaimPointsFragment.class);
        claim.getView().findViewById(R.id.view_from).performClick();
        pickAirport(main, ClaimPointsSelectCityFromFragment.class, "ALA");
        // The form is fetched again, not reused from the variable, because the airport pick has
        // just navigated back to it.
        AppRunner.waitForFragment(main, ClaimPointsFragment.class).getView().findViewById(R.id.view_to).performClick();
        pickAirport(main, ClaimPointsSelectCityToFragment.class, "KSN");
        AppRunner.waitForFragment(main, ClaimPointsFragment.class).getView().findViewById(R.id.layout_flight_date).performClick();
        // Ten days before today keeps the flight date in the past.
        pickDay(main, LocalDate.now().minusDays(10));

        claim = AppRunner.waitForFragment(main, ClaimPointsFragment.class);
        // The form shows the chosen date (its state, which sets the fields too) before typing.
        AppRunner.shownText(claim.getView(), R.id.text_view_flight_date);
        AppRunner.type(claim.getView(), R.id.edit_text_ticket_number, "123-4567890123");
        AppRunner.type(claim.getView(), R.id.edit_text_flight_number, "120");
        AppRunner.idle();
        // The password that the claim sends is kept only encrypted.
        assertNotEquals("Pass2", PreferenceManager.getDefaultSharedPreferences(main).getString("LOGINGPASSWORD", ""));
        claim.getView().findViewById(R.id.button_claim).performClick();
        // The dialog is found by its fragment tag, and its title is then read from the window's
        // decor view.
        Dialog dialog = AppRunner.waitForDialog(main, "DIALOG_TAG_CLAIM_POINTS_FAILED");
        assertEquals("Points successfully credited.", AppRunner.text(dialog.getWindow().getDecorView(), R.id.text_view_title));
    }
}
