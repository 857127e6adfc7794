/*
 * Receives the outcome of a scan started by FingerprintHelper. onSucceeded gets the unlocked
 * cipher for decrypt.
 */
package com.ixtatro.sdk.fingerprint;

import javax.crypto.Cipher;

public interface FingerprintListener {

    void onFailed();

    void onHelp(int helpCode, String helpString);

    void onSucceeded(Cipher cipher);

    void onError(int errorCode, String errString);

}
