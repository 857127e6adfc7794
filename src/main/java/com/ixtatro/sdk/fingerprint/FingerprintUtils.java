/*
 * Treats fingerprint as usable only on API 23 or newer with sensor hardware present. The screen
 * lock and enrollment are checked in FingerprintHelper.
 */
package com.ixtatro.sdk.fingerprint;

import android.content.Context;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

class FingerprintUtils {

    static boolean isAvailable(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return isUsable(fingerprintManager);
    }

    static boolean isUsable(FingerprintManagerCompat fingerprintManager) {
        // The version test comes first and short-circuits, so hardware is never queried below API
        // 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprintManager.isHardwareDetected();
    }

}
