/*
 * Covers logging in by fingerprint after a session has expired. The test first makes the
 * Robolectric device look fingerprint-capable, then logs in normally through
 * ProfileLoginTest.login so that a token is stored. It expires that token on the stub servers, so
 * tapping the first action leads to the login screen, where the fingerprint button now becomes
 * visible. The shadow sensor then reports success, which is expected to return to the activities
 * screen and, after back, to the member info greeting the member.
 */
package com.ixtatro.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatro.presentation.activities.ActivitiesFragment;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.profile.info.ProfileInfoFragment;
import com.ixtatro.presentation.profile.login.ProfileLoginFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void fingerprintLogsInWithTheStoredToken() {
        MainActivity main = AppRunner.startApp();
        // The sensor: a secured phone with fingerprint hardware and one finger enrolled.
        ShadowFingerprintManager sensor = Shadow.extract(main.getSystemService(FingerprintManager.class));
        // Hardware, an enrolled finger, a secure keyguard and the system feature are all set
        // before the login screen is reached, because the wait below expects the fingerprint
        // button to turn visible.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(main.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);

        // The first login uses the password, so a session token is stored for this member.
        View actions = ProfileLoginTest.login(main, "100200301", "Pass2").getView().findViewById(R.id.actions_container);
        // The session expires; the activities send the member to the login screen.
        AppRunner.servers().expireTokens("100200301");
        ((ViewGroup) actions).getChildAt(0).performClick();
        View login = AppRunner.waitForFragment(main, ProfileLoginFragment.class).getView();
        View button = login.findViewById(R.id.image_view_fingerprint);
        AppRunner.waitFor(() -> button.getVisibility() == View.VISIBLE);

        // The click starts an authentication. Idling lets it reach the shadow sensor, whose
        // success report needs an authentication in progress.
        button.performClick();
        AppRunner.idle();
        sensor.authenticationSucceeds();
        // Logged in, the member is back on the screen that asked for the login, then on the member info.
        AppRunner.waitForFragment(main, ActivitiesFragment.class);
        // Back from the activities screen shows the member info of the member whose stored
        // credentials were used.
        main.onBackPressed();
        View info = AppRunner.waitForFragment(main, ProfileInfoFragment.class).getView();
        assertEquals("Hello, John Smith", AppRunner.text(info, R.id.text_view_user_greeting));
    }
}
