/*
 * Wraps a WiFiSsidReceiver so a caller can receive Wi-Fi network state broadcasts, on the context
 * it was built with, between start and stop.
 */
package com.ixtatro.sdk.bluebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public class WiFiSsidBehaviour {

    private final Context context;
    private final BroadcastReceiver receiver = new WiFiSsidReceiver();

    public WiFiSsidBehaviour(Context context) {
        this.context = context;
    }

    public void stop() {
        // Must follow a start on the same context, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }

    public void start() {
        IntentFilter intent = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, intent);
    }

}
