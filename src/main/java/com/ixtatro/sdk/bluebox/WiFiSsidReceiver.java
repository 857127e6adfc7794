/*
 * Turns each Wi-Fi network state broadcast into a yes or no for whether the device is on one fixed
 * network, and stores that in MainInteractor. onReceive injects the interactor first.
 * isOnboardWifi then runs its checks in order: the action, the location permission and the
 * connected state. Last it reads the SSID from the intent or, failing that, from WifiManager.
 */
package com.ixtatro.sdk.bluebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.domain.main.MainInteractor;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WiFiSsidReceiver extends BroadcastReceiver {

    private final Logger log = LoggerFactory.getLogger(this.toString());

    @Inject
    MainInteractor interactor;

    private boolean isNetworkConnected(Context context, Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null) {
            log.error("network info not provided");
        }
        // A missing extra is logged but treated as not connected rather than causing a failure.
        return networkInfo != null && networkInfo.isConnected();
    }

    private WifiInfo getWifiInfo(Context context, Intent intent) {
        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
        if (wifiInfo == null) {
            log.debug("no WiFi info provided in extras");
            // Fallback when the broadcast carries no WifiInfo: the current connection is read from
            // the system service. If that also fails, null is returned.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                log.debug("WiFi manager is null");
            } else {
                wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    log.debug("no WiFi info provided in WiFi manager");
                }
            }
        }
        return wifiInfo;
    }

    private boolean isOnboardWifi(Context context, Intent intent) {
        log.debug("received action {}", intent.getAction());
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return false;
        }
        if (!WiFiSsidPermissionUtils.hasLocationPermission(context)) {
            log.debug("no permission");
            return false;
        }
        if (!isNetworkConnected(context, intent)) {
            log.debug("not connected");
            return false;
        }

        WifiInfo wifiInfo = getWifiInfo(context, intent);
        String ssid = wifiInfo == null ? null : wifiInfo.getSSID();
        log.debug("SSID is {}", ssid);
        // getSSID wraps a known network name in double quotes, hence the quotes inside the
        // literal. A null SSID simply compares unequal.
        return "\"Example Carrier KCTV\"".equals(ssid);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver is created with new rather than by the component, so interactor is filled
        // here, on every broadcast, before it is used.
        IxtaTroApplication.getInstance().getAppComponent().inject(this);
        boolean onboardWifi = isOnboardWifi(context, intent);
        // Every broadcast writes a value. Any failed check, including an unrelated action, reports
        // false.
        interactor.setIxtaTroWiFiConnected(onboardWifi);
    }

}
