/*
 * Exercises the loyalty login and the screens behind it, and holds static helpers that the
 * fingerprint and password tests reuse. openLogin goes from the profile tab through the intro to
 * the login screen. login types the number, hands the password to submitLogin, and returns once
 * member info shows its greeting. tapClubSettingsItem reaches the club settings dialog from the
 * container's toolbar. The tests cover a failed then successful login with card details, logout
 * clearing the stored token, the card opening only on tap, and a member page whose token the stub
 * servers map back to the member.
 */
package com.ixtatro.presentation.profile;

import static com.ixtatro.test.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.card.ProfileCardFragment;
import com.ixtatro.presentation.profile.container.ProfileContainerFragment;
import com.ixtatro.presentation.profile.info.ProfileInfoFragment;
import com.ixtatro.presentation.profile.intro.ProfileIntroFragment;
import com.ixtatro.presentation.profile.login.ProfileLoginFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileLoginTest {

    /** Opens the profile tab and its login screen, once the screen has its first state (no fingerprint button). */
    public static ProfileLoginFragment openLogin(MainActivity main) {
        main.findViewById(R.id.nav_profile).performClick();
        AppRunner.waitForFragment(main, ProfileIntroFragment.class).getView().findViewById(R.id.text_view_login).performClick();
        ProfileLoginFragment login = AppRunner.waitForFragment(main, ProfileLoginFragment.class);
        // The button is expected hidden here even on a device set up with a fingerprint sensor, as
        // in FingerprintLoginTest; it shows only later, after the session has expired.
        AppRunner.waitFor(() -> login.getView().findViewById(R.id.image_view_fingerprint).getVisibility() == View.GONE);
        return login;
    }

    /** The toolbar's navigation icon of the screen. */
    public static View navigationButton(View screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Returns the first ImageButton child, which is where the toolbar's navigation icon sits.
        // If there is none it returns null, and a caller that clicks the result fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    /** Logs in from the profile tab and returns the member info, once it shows the member. */
    public static ProfileInfoFragment login(MainActivity main, String number, String password) {
        ProfileLoginFragment login = openLogin(main);
        AppRunner.type(login.getView(), R.id.edit_text_membership_number, number);
        submitLogin(login, password);
        ProfileInfoFragment info = AppRunner.waitForFragment(main, ProfileInfoFragment.class);
        // Called only for its wait; the text is discarded.
        AppRunner.shownText(info.getView(), R.id.text_view_user_greeting);
        return info;
    }

    /** Types the password into the login screen and taps login. */
    public static void submitLogin(ProfileLoginFragment login, String password) {
        AppRunner.type(login.getView(), R.id.edit_text_password, password);
        // Pending work from typing runs before the tap, so the login screen sees both fields
        // filled.
        AppRunner.idle();
        login.getView().findViewById(R.id.button_login).performClick();
    }

    /** Opens the club settings dialog from the profile's toolbar menu and taps its item at the position. */
    public static void tapClubSettingsItem(MainActivity main, int position) {
        Toolbar toolbar = AppRunner.findFragment(main.getSupportFragmentManager(), ProfileContainerFragment.class).getView().findViewById(R.id.toolbar);
        // Runs the popup menu item's action directly, without needing the menu shown.
        toolbar.getMenu().performIdentifierAction(R.id.menu_popup, 0);
        Dialog dialog = AppRunner.waitForDialog(main, "DIALOG_TAG_NOMAD_CLUB_SETTINGS");
        // The click goes to the row's text view rather than the row itself.
        AppRunner.item(dialog.findViewById(R.id.recycler_view), position).findViewById(R.id.text_view).performClick();
    }

    @Test
    public void loginShowsServerErrorThenMemberAndCard() {
        MainActivity main = AppRunner.startApp();
        ProfileLoginFragment login = openLogin(main);
        AppRunner.type(login.getView(), R.id.edit_text_membership_number, "100200300");
        // A wrong password for this number. The failure dialog's subtitle carries the server
        // message, and its positive button closes the dialog so the same login screen can be used
        // again.
        submitLogin(login, "Wrong1");
        Dialog dialog = AppRunner.waitForDialog(main, "DIALOG_TAG_LOGIN_FAILED");
        assertEquals("Wrong membership number or password", text(dialog.getWindow().getDecorView(), R.id.text_view_subtitle));
        dialog.findViewById(R.id.button_positive).performClick();

        // Only the password is typed again; the membership number is still in its field.
        submitLogin(login, "Secret1");
        View info = AppRunner.waitForFragment(main, ProfileInfoFragment.class).getView();
        assertEquals("Hello, Aigerim Sultanova", AppRunner.shownText(info, R.id.text_view_user_greeting));
        // The nine-digit number is shown in groups of three: 100200300 is displayed as "100 200
        // 300".
        assertEquals("100 200 300", text(info, R.id.text_view_card_number));
        assertEquals("14208", text(info, R.id.text_view_total_points));
        View container = AppRunner.findFragment(main.getSupportFragmentManager(), ProfileContainerFragment.class).getView();
        // The tier text only has to parse back to a TierLevel; which tier it is stays open.
        assertNotNull(TierLevel.fromValue(AppRunner.shownText(container, R.id.text_view_tier_level)));

        // The container toolbar's navigation icon opens the member card.
        navigationButton(container).performClick();
        View card = AppRunner.waitForFragment(main, ProfileCardFragment.class).getView();
        assertEquals("Aigerim Sultanova", AppRunner.shownText(card, R.id.text_view_name));
        assertEquals("100 200 300", text(card, R.id.text_view_number));
    }

    @Test
    public void logoutFromSettingsDialogShowsIntro() {
        MainActivity main = AppRunner.startApp();
        login(main, "100200301", "Pass2");
        // Position 2 in the club settings dialog logs out. Reading the token with an empty default
        // makes both a removed key and an emptied one pass.
        tapClubSettingsItem(main, 2);
        AppRunner.waitForFragment(main, ProfileIntroFragment.class);
        assertEquals(null, AppRunner.findFragment(main.getSupportFragmentManager(), ProfileInfoFragment.class));
        assertEquals("", IxtaTroApplication.getInstance().getPreferences().getString("KEY_NC_TOKEN", ""));
    }

    @Test
    public void cardOpensOnlyWhenTappedNotOnTheNextLogin() {
        MainActivity main = AppRunner.startApp();
        login(main, "100200301", "Pass2");
        navigationButton(AppRunner.findFragment(main.getSupportFragmentManager(), ProfileContainerFragment.class).getView()).performClick();
        AppRunner.waitForFragment(main, ProfileCardFragment.class);
        main.onBackPressed();
        // The card must be gone before logging out, so any card seen later can only come from the
        // second login.
        AppRunner.waitFor(() -> AppRunner.findFragment(main.getSupportFragmentManager(), ProfileCardFragment.class) == null);
        tapClubSettingsItem(main, 2);
        AppRunner.waitForFragment(main, ProfileIntroFragment.class);
        login(main, "100200301", "Pass2");
        // Pending work is drained, so a card opened by the second login would already be attached
        // when checked.
        AppRunner.idle();
        assertNull(AppRunner.findFragment(main.getSupportFragmentManager(), ProfileCardFragment.class));
    }

    @Test
    public void memberPageOpensWithTheSessionToken() {
        MainActivity main = AppRunner.startApp();
        ViewGroup actions = login(main, "100200301", "Pass2").getView().findViewById(R.id.actions_container);
        // Actions are added asynchronously; at least two must exist before the second one can be
        // tapped.
        AppRunner.waitFor(() -> actions.getChildCount() > 1);
        actions.getChildAt(1).performClick();
        String url = AppRunner.waitForPage(main);
        // The token query parameter of the opened page must belong to this member on the stub
        // servers.
        assertEquals("100200301", AppRunner.servers().owner(Uri.parse(url).getQueryParameter("token")));
    }
}
