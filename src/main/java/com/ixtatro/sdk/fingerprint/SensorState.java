/*
 * Results of FingerprintHelper.startScanning. Only READY means a scan was started or is already
 * running.
 */
package com.ixtatro.sdk.fingerprint;

public enum SensorState {

    NOT_SUPPORTED,
    NO_KEYGUARD,
    NO_FINGERPRINTS,
    READY,
    NEW_FINGERPRINT_ENROLLED;

}
