/*
 * Simulates joining and leaving Wi-Fi networks by broadcasting network state changes, and checks
 * the services tab icon and the on-board TV dialog. An unrelated network leaves the plain icon and
 * no dialog. The carrier's network turns on the highlighted icon and shows the dialog, and
 * disconnecting from it brings back the plain icon.
 */
package com.ixtatro.sdk.bluebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WiFiSsidReceiverTest {

    @Test
    public void carrierWiFiHighlightsServicesAndShowsKcTvDialogUntilLeft() {
        MainActivity main = AppRunner.startApp();
        // The drawable is compared through its shadow by the resource id it was created from.
        ImageView icon = main.findViewById(R.id.nav_services).findViewById(R.id.image_view);

        join(main, "Other Cafe", true);
        assertEquals(R.drawable.ic_nav_services, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // findDialog gives null when no dialog fragment with this tag has been added at all.
        assertNull(AppRunner.findDialog(main.getSupportFragmentManager(), "DIALOG_TAG_KC_TV_STREAM"));

        join(main, "Example Carrier KCTV", true);
        assertEquals(R.drawable.ic_nav_services_highlighted, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The dialog fragment shows only after its transaction runs, so the test waits for the
        // dialog instead of reading it at once.
        Dialog kcTv = AppRunner.waitForDialog(main, "DIALOG_TAG_KC_TV_STREAM");
        assertEquals("On-board TV", ((TextView) kcTv.findViewById(R.id.text_view_kc_tv_title)).getText().toString());

        join(main, "Example Carrier KCTV", false);
        assertEquals(R.drawable.ic_nav_services, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The device joins (or leaves) a Wi-Fi network and broadcasts the change. */
    private static void join(MainActivity main, String ssid, boolean connected) {
        // The SSID is set on the WifiManager's connection info, and the connection state goes in
        // the broadcast's NetworkInfo extra, so both places agree for whatever the app reads.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The arguments are the detailed state, type TYPE_WIFI, subtype 0, available, and
        // connected only when the flag is true.
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected);
        main.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
        // Running the main looper delivers the broadcast and its UI changes before the caller
        // asserts.
        AppRunner.idle();
    }
}
