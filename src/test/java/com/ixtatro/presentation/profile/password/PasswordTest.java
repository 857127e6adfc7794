/*
 * Covers changing and recovering the loyalty password, reusing ProfileLoginTest's login,
 * login-screen and settings-dialog helpers. The change test records the stored session token,
 * changes the password through the second item of the club settings dialog, and expects a
 * confirmation toast, a return to member info and a different non-empty token. The recovery test
 * seeds the stored membership number, goes from the login screen to recovery, expects the number
 * filled in, sends the request, and expects a toast and a return to the login screen.
 */
package com.ixtatro.presentation.profile.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.ProfileLoginTest;
import com.ixtatro.presentation.profile.info.ProfileInfoFragment;
import com.ixtatro.presentation.profile.login.ProfileLoginFragment;
import com.ixtatro.presentation.profile.password.change.PasswordChangeFragment;
import com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void changedPasswordLogsInAgain() {
        MainActivity main = AppRunner.startApp();
        ProfileLoginTest.login(main, "100200302", "Change3");
        // The token before the change. An empty string here means none was stored, and the final
        // check rules out an empty new token.
        String token = IxtaTroApplication.getInstance().getPreferences().getString("KEY_NC_TOKEN", "");
        ProfileLoginTest.tapClubSettingsItem(main, 1);

        PasswordChangeFragment change = AppRunner.waitForFragment(main, PasswordChangeFragment.class);
        AppRunner.type(change.getView(), R.id.edit_text_old_password, "Change3");
        AppRunner.type(change.getView(), R.id.edit_text_new_password, "Changed4");
        AppRunner.type(change.getView(), R.id.edit_text_new_password_again, "Changed4");
        // Pending input work runs before the tap, so the form sees all three password fields.
        AppRunner.idle();
        change.getView().findViewById(R.id.button_change).performClick();
        // Polls until a toast has been shown; its text is checked next.
        AppRunner.waitFor(() -> ShadowToast.getLatestToast());
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        AppRunner.waitForFragment(main, ProfileInfoFragment.class);
        // Logged in again with the new password: a new session token.
        String now = IxtaTroApplication.getInstance().getPreferences().getString("KEY_NC_TOKEN", "");
        assertTrue(!now.isEmpty() && !now.equals(token));
    }

    @Test
    public void recoveryIsSentForAKnownNumber() {
        MainActivity main = AppRunner.startApp();
        // A member who logged in before: the number is stored and the screen fills it in.
        IxtaTroApplication.getInstance().getPreferences().edit().putString("KEY_MEMBERSHIP_NUMBER", "100200301").commit();
        ProfileLoginFragment login = ProfileLoginTest.openLogin(main);
        login.getView().findViewById(R.id.text_view_forgot_password).performClick();
        View recovery = AppRunner.waitForFragment(main, PasswordRecoveryFragment.class).getView();
        // The field is filled asynchronously from the stored number, so it is polled.
        AppRunner.waitFor(() -> "100200301".equals(((ExtendedEditTextWrapper) recovery.findViewById(R.id.edit_text_membership_number)).getText()));
        recovery.findViewById(R.id.button_send).performClick();
        AppRunner.waitFor(() -> ShadowToast.getLatestToast());
        assertEquals("A new password has been sent to you", ShadowToast.getTextOfLatestToast());
        // After sending, the flow is expected to return to the login screen.
        AppRunner.waitForFragment(main, ProfileLoginFragment.class);
    }
}
