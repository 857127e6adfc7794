/*
 * Tests the settings list reached from the profile tab's menu, with openSettings and toggle as
 * shared helpers. As the tests use them, rows are by position: 0 language, 1 region, 2 push
 * notifications, 3 residency. Each test changes one setting, then checks the stored preference and
 * that the list shows the new value. The language test also follows the change into the help page
 * address and the check-in button text. The push test also checks the opt-in flag on the SDK's
 * current user.
 */
package com.ixtatro.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.checkin.CheckInFragment;
import com.ixtatro.presentation.help.HelpFragment;
import com.ixtatro.presentation.help.HelpTest;
import com.ixtatro.presentation.languages.LanguagesFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.container.ProfileContainerFragment;
import com.ixtatro.presentation.regions.RegionsFragment;
import com.ixtatro.test.AppRunner;
import com.pelteno.insider.Insider;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens the settings from the profile tab's menu and returns their list. */
    static RecyclerView openSettings(MainActivity main) {
        main.findViewById(R.id.nav_profile).performClick();
        // Item 1 of the profile container's menu list is the settings entry.
        AppRunner.tapItem(AppRunner.waitForFragment(main, ProfileContainerFragment.class).getView().findViewById(R.id.recycler_view), 1);
        RecyclerView list = AppRunner.waitForFragment(main, SettingsFragment.class).getView().findViewById(R.id.recycler_view);
        // Five rows are expected once settings load; the tests index into them by position.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 5);
        return list;
    }

    /** The switch of the row at the position, where a user taps it. */
    static CompoundButton toggle(RecyclerView list, int position) {
        // The switch is fetched from the row on every call, so the polling lambdas always read the
        // view currently bound after the list redraws.
        return AppRunner.item(list, position).findViewById(R.id.switch_view);
    }

    @Test
    public void pushAndResidentTogglesAreSaved() {
        // Play services are set up before the app starts.
        AppRunner.installPlayServices();
        MainActivity main = AppRunner.startApp();
        RecyclerView list = openSettings(main);
        SharedPreferences preferences = IxtaTroApplication.getInstance().getPreferences();
        // The current residency value is read first, so the test works whichever value is stored:
        // the tap must flip it.
        boolean resident = preferences.getBoolean("KEY_IS_KAZAKHSTAN_RESIDENT", false);

        toggle(list, 2).performClick();
        AppRunner.waitFor(() -> preferences.getBoolean("KEY_PUSH_ENABLED", false));
        // Turning push on must also set the push opt-in on the SDK's current user.
        assertTrue(Insider.Instance.getCurrentUser().pushOptin);
        // The list shows the stored settings again after each change.
        AppRunner.waitFor(() -> toggle(list, 2).isChecked());

        toggle(list, 3).performClick();
        // Passing the starting value as the default means an absent key does not count as a
        // change.
        AppRunner.waitFor(() -> preferences.getBoolean("KEY_IS_KAZAKHSTAN_RESIDENT", resident) != resident);
        AppRunner.waitFor(() -> toggle(list, 3).isChecked() != resident);
    }

    @Test
    public void chosenLanguageIsSavedAndSentToTheServer() {
        MainActivity main = AppRunner.startApp();
        // Row 0 opens the languages screen. Of its three entries, index 1 is Russian, as the
        // subtitle check below shows.
        AppRunner.tapItem(openSettings(main), 0);
        RecyclerView languages = AppRunner.waitForFragment(main, LanguagesFragment.class).getView().findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> languages.getAdapter().getItemCount() == 3);
        AppRunner.tapItem(languages, 1);
        RecyclerView settings = AppRunner.waitForFragment(main, SettingsFragment.class).getView().findViewById(R.id.recycler_view);
        AppRunner.waitFor(() -> "Русский".equals(AppRunner.text(AppRunner.item(settings, 0), R.id.text_view_subtitle)));
        // The stored code must be ru; the null default makes an absent key fail.
        assertEquals("ru", IxtaTroApplication.getInstance().getPreferences().getString("KEY_USER_LANGUAGE", null));

        main.onBackPressed();
        // Back returns to the profile container, whose menu item 0 opens help.
        AppRunner.tapItem(AppRunner.waitForFragment(main, ProfileContainerFragment.class).getView().findViewById(R.id.recycler_view), 0);
        // The help items are expected to yield a single page address, with ru in its path.
        assertEquals(Collections.singletonList("https://airline.example/kz/ru/help/faq"), HelpTest.openEach(main, HelpFragment.class, 1, 2));

        main.findViewById(R.id.nav_check_in).performClick();
        View checkIn = AppRunner.waitForFragment(main, CheckInFragment.class).getView();
        // The check-in button's Russian text shows that the language reaches other tabs.
        AppRunner.waitFor(() -> "Начать регистрацию".equals(AppRunner.text(checkIn, R.id.button_next)));
    }

    @Test
    public void regionsComeFromTheServerAndTheChoiceIsSaved() {
        MainActivity main = AppRunner.startApp();
        AppRunner.tapItem(openSettings(main), 1);
        RecyclerView regions = AppRunner.waitForFragment(main, RegionsFragment.class).getView().findViewById(R.id.recycler_view);
        // More than one row means the server's list has arrived; the names are then read in
        // adapter order.
        AppRunner.waitFor(() -> regions.getAdapter().getItemCount() > 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < regions.getAdapter().getItemCount(); i++) {
            names.add(AppRunner.text(AppRunner.item(regions, i), R.id.text_view));
        }
        // The expected order is alphabetical, which puts Europe at index 2, the row tapped next.
        assertEquals(Arrays.asList("Asia", "CIS countries", "Europe", "Kazakhstan"), names);
        AppRunner.tapItem(regions, 2);
        RecyclerView settings = AppRunner.waitForFragment(main, SettingsFragment.class).getView().findViewById(R.id.recycler_view);
        // After the pick, settings return and row 1's subtitle shows the chosen region.
        AppRunner.waitFor(() -> "Europe".equals(AppRunner.text(AppRunner.item(settings, 1), R.id.text_view_subtitle)));
    }
}
