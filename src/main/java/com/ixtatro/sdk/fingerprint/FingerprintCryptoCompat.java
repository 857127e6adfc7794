/*
 * Lets each FingerprintCrypto call through only on API 23 or newer with fingerprint hardware
 * present, and returns null otherwise. Callers therefore never reach the key store code on other
 * devices.
 */
package com.ixtatro.sdk.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.ixtatro.app.IxtaTroApplication;

import javax.crypto.Cipher;

public class FingerprintCryptoCompat {

    private static boolean isFingerprintEnabled() {
        // Checked again on every call, through the application instance, rather than kept as a
        // flag.
        return FingerprintUtils.isAvailable(IxtaTroApplication.getInstance());
    }

    public static String encrypt(String data) {
        if (isFingerprintEnabled()) {
            return FingerprintCrypto.encrypt(data);
        }
        return null;
    }

    public static String decrypt(String data, Cipher cipher) {
        if (isFingerprintEnabled()) {
            return FingerprintCrypto.decrypt(data, cipher);
        }
        return null;
    }

    public static FingerprintManagerCompat.CryptoObject getCryptoObject() {
        if (isFingerprintEnabled()) {
            return FingerprintCrypto.getCryptoObject();
        }
        return null;
    }

}
