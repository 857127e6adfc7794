/*
 * Checks that the services item at position 5 starts BlueBoxLaunchActivity, that this activity
 * starts BBWebActivity, and that the portal's web view loads the local portal address. Robolectric
 * only records started intents, so each activity is built by hand from the intent captured for it.
 */
package com.ixtatro.sdk.bluebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;


import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;
import com.welroria.blueboxife.BBWebActivity;
import com.welroria.blueboxife.util.BBOptions;

import kz.example.stubs.servers.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlueBoxLaunchActivityTest {

    @Test
    public void kcTvItemOpensThePortalFromTheLocalServer() {
        MainActivity main = AppRunner.startApp();
        AppRunner.openServiceItem(main, 5);

        Intent launch = shadowOf(main).getNextStartedActivity();
        assertEquals(BlueBoxLaunchActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(BlueBoxLaunchActivity.class, launch).setup();
        // The next start is read from the application's shadow and polled with waitFor, so a start
        // that comes only after background work is still seen.
        Intent portal = AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(BBWebActivity.class.getName(), portal.getComponent().getClassName());

        BBWebActivity web = Robolectric.buildActivity(BBWebActivity.class, portal).setup().get();
        WebView webView = web.findViewById(com.welroria.blueboxife.R.id.mainWebview);
        // The StubServers.PORTAL system property holds the local portal's base address, as
        // setProperties sets it in AppRunner.servers().
        assertEquals(System.getProperty(StubServers.PORTAL) + "?app=true", shadowOf(webView).getLastLoadedUrl());
        // The info API of the local portal answered: its playlog level is taken.
        AppRunner.waitFor(() -> BBOptions.INSTANCE.getPlaylogFilterValue() == 2);
    }
}
