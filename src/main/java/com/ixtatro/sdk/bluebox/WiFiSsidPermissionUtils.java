/*
 * Decides whether reading the Wi-Fi SSID needs the fine location permission. On API level O_MR1
 * and above it asks for that permission through PermissionHelper, with a localized title and text.
 */
package com.ixtatro.sdk.bluebox;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.permissions.PermissionHelper;
import com.ixtatro.presentation.core.permissions.RequestPermissionInfo;

import kz.MobyDev.IxtaTro.R;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class WiFiSsidPermissionUtils {

    public static boolean hasLocationPermission(Context context) {
        // Below O_MR1 the check is skipped and counts as granted, so WiFiSsidReceiver goes on to
        // read the SSID.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O_MR1 ||
                ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
    }

    public static boolean requestLocationPermission(PermissionHelper permissionHelper) {
        // From O_MR1 up, a request is built with a fixed request code 10000 and handed to the
        // helper.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            RequestPermissionInfo info = RequestPermissionInfo.builder()
                    .permission(ACCESS_FINE_LOCATION)
                    .title(LocalizedStringUtils.getString(R.string.request_locate_title))
                    .text(LocalizedStringUtils.getString(R.string.request_locate_text))
                    .requestCode(10000)
                    .build();
            permissionHelper.requestPermission(info);
            // True means a request was sent, not that it was granted. Below O_MR1 nothing is asked
            // and false is returned.
            return true;
        }
        return false;
    }

}
