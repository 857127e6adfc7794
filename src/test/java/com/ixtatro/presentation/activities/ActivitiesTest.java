/*
 * Logs a member in through the profile screen, opens the first profile action and checks the
 * activities list and total the test server supplies. It then goes back, expires that member's
 * tokens on the server, and checks that opening the action again leads to the login screen
 * instead.
 */
package com.ixtatro.presentation.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.ProfileLoginTest;
import com.ixtatro.presentation.profile.info.ProfileInfoFragment;
import com.ixtatro.presentation.profile.login.ProfileLoginFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void showsMembersActivitiesUntilTheTokenExpires() {
        MainActivity main = AppRunner.startApp();
        // The first child of the actions container is the one that opens ActivitiesFragment.
        View actions = ProfileLoginTest.login(main, "100200300", "Secret1").getView().findViewById(R.id.actions_container);
        ((ViewGroup) actions).getChildAt(0).performClick();
        View screen = AppRunner.waitForFragment(main, ActivitiesFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // More than the header row means the activities have loaded, so the count below is final.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The header, then one row per activity, oldest first.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Activity", AppRunner.text(AppRunner.item(list, 0), R.id.text_view_activity));
        View first = AppRunner.item(list, 1);
        assertEquals("Flight KC120 ALA-KSN", AppRunner.text(first, R.id.text_view_description));
        // Points are shown signed, with the word points.
        assertEquals("+1478 points", AppRunner.text(first, R.id.text_view_points));
        assertEquals("Award ticket ALA-NQZ", AppRunner.text(AppRunner.item(list, 6), R.id.text_view_description));
        assertEquals("14208", AppRunner.text(screen, R.id.text_view_total_points));

        ProfileLoginTest.navigationButton(screen).performClick();
        // Tokens are expired only after leaving the list, so the info screen still opens and the
        // next action is the first call to need a fresh login.
        AppRunner.servers().expireTokens("100200300");
        View info = AppRunner.waitForFragment(main, ProfileInfoFragment.class).getView();
        ((ViewGroup) info.findViewById(R.id.actions_container)).getChildAt(0).performClick();
        AppRunner.waitForFragment(main, ProfileLoginFragment.class);
    }
}
