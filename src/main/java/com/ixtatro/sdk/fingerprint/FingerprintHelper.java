/*
 * Runs one fingerprint scan at a time and forwards its outcome to a FingerprintListener.
 * startScanning checks the hardware, the screen lock and enrollment, asks FingerprintCryptoCompat
 * for a decrypt CryptoObject, and starts authentication with this object as the callback. The
 * callbacks report to the listener and clear the cancellation signal, which marks whether a scan
 * is running. Call setListener before a scan, since callbacks with no listener only log.
 */
package com.ixtatro.sdk.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FingerprintHelper extends FingerprintManagerCompat.AuthenticationCallback {

    private final Logger log = LoggerFactory.getLogger(this.toString());

    private final Context context;
    private final FingerprintManagerCompat fingerprintManager;

    private FingerprintListener listener;

    /**
     * Set when a scan starts and cleared on cancel, on a non-cancel error or on success.
     * startScanning uses it to avoid a second scan, and cancelScanning uses it to stop the current
     * one.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context) {
        this.context = context;
        this.fingerprintManager = FingerprintManagerCompat.from(context);
    }

    private void clearCancellationSignal() {
        log.debug("clear");
        this.cancellationSignal = null;
    }

    /**
     * Checks in order: API level and hardware, then a screen lock, then enrolled fingerprints. The
     * first unmet check decides the state; for example, a phone with a sensor but no lock gives
     * NO_KEYGUARD even with no fingerprints.
     */
    private SensorState checkSensorState() {
        if (isFingerprintSupported()) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager == null) {
                log.error("keyguard manager is null");
                return SensorState.NOT_SUPPORTED;
            }
            if (!keyguardManager.isKeyguardSecure()) {
                log.debug("keyguard not set");
                return SensorState.NO_KEYGUARD;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                log.debug("fingerprints not added");
                return SensorState.NO_FINGERPRINTS;
            }
            return SensorState.READY;
        } else {
            log.debug("device not supports fingerprints");
            return SensorState.NOT_SUPPORTED;
        }
    }

    public boolean isFingerprintSupported() {
        return FingerprintUtils.isUsable(fingerprintManager);
    }

    public SensorState startScanning() {
        log.debug("start scanning");
        SensorState sensorState = checkSensorState();
        if (sensorState == SensorState.READY) {
            // A running scan is left alone and READY is returned again, so repeated calls do not
            // stack authentications.
            if (cancellationSignal == null) {
                FingerprintManagerCompat.CryptoObject cryptoObject = FingerprintCryptoCompat.getCryptoObject();
                // Any failure to build the decrypt cipher is reported as NEW_FINGERPRINT_ENROLLED.
                // For an invalidated key, FingerprintCrypto has already deleted it, so a later
                // call can create a fresh one.
                if (cryptoObject == null) {
                    log.debug("crypto object is null: new fingerprint enrolled");
                    sensorState = SensorState.NEW_FINGERPRINT_ENROLLED;
                    clearCancellationSignal();
                } else {
                    log.debug("authenticate");
                    cancellationSignal = new CancellationSignal();
                    // Flag 0 and a null handler are passed. Results arrive in the callbacks below.
                    fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
                }
            }
        } else {
            clearCancellationSignal();
        }
        return sensorState;
    }

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    public void cancelScanning() {
        if (cancellationSignal == null) {
            // Calling this with no scan running only logs a warning.
            log.warn("already canceled");
        } else {
            log.debug("cancel");
            this.cancellationSignal.cancel();
            clearCancellationSignal();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        log.debug("onAuthenticationFailed");
        if (listener == null) {
            log.warn("listener is null");
            return;
        }
        // A rejected finger does not end the scan, so the signal is kept.
        listener.onFailed();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancellations, including those caused by cancelScanning, are dropped without reaching
        // the listener and without touching the signal.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            log.debug("fingerprint error canceled: don't process");
            return;
        }

        log.debug("onAuthenticationError: errorCode=" + errMsgId + "; errString=" + errString);
        if (listener == null) {
            log.warn("listener is null");
            clearCancellationSignal();
            return;
        }
        listener.onError(errMsgId, errString.toString());
        // Any other error ends the scan, so the signal is cleared and the next startScanning can
        // begin a new one.
        clearCancellationSignal();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        log.debug("onAuthenticationHelp: helpCode=" + helpMsgId + "; helpString=" + helpString);
        if (listener == null) {
            log.warn("listener is null");
            return;
        }
        // Help messages arrive during an ongoing scan and leave the signal in place.
        listener.onHelp(helpMsgId, helpString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        log.debug("onAuthenticationSucceeded");
        if (listener == null) {
            log.warn("listener is null");
            clearCancellationSignal();
            return;
        }
        // This is the decrypt cipher from startScanning, now unlocked. It is passed on even if
        // null, for use with FingerprintCryptoCompat.decrypt.
        Cipher cipher = result.getCryptoObject().getCipher();
        if (cipher == null) {
            log.warn("cipher is null");
        }
        listener.onSucceeded(cipher);
        clearCancellationSignal();
    }

}
