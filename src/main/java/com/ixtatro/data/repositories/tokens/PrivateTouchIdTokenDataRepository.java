/*
 * Keeps a fingerprint-protected token in a string preference under "KEY_TOUCH_ID_TOKEN". setValue
 * encrypts through FingerprintCryptoCompat before storing, but reading needs a Cipher from the
 * caller. getTokenWithCipher maps each value from observeChanges through decryptToken, which
 * clears the stored token and fails the stream when decryption gives nothing.
 */
package com.ixtatro.data.repositories.tokens;

import android.text.TextUtils;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.tokens.PrivateTouchIdTokenRepository;
import com.ixtatro.sdk.fingerprint.FingerprintCryptoCompat;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivateTouchIdTokenDataRepository extends ValueInPreferencesRepository<String> implements PrivateTouchIdTokenRepository {
    private final Logger logger = LoggerFactory.getLogger(toString());

    public PrivateTouchIdTokenDataRepository(RxSharedPreferences preferences) {
        super(preferences);
    }

    @Override
    protected String initialValue() {
        return "";
    }

    @Override
    protected Preference<String> createPreference(RxSharedPreferences preferences) {
        return preferences.getString("KEY_TOUCH_ID_TOKEN", initialValue());
    }

    /**
     * Empty input clears the stored token, and a null from encrypt is stored as "", the same as
     * clearing.
     */
    @Override
    public void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            logger.debug("clear touch id token");
            super.setValue("");
        } else {
            String encrypted = FingerprintCryptoCompat.encrypt(value);
            super.setValue(encrypted != null ? encrypted : "");
        }
    }

    @Override
    public Observable<String> getTokenWithCipher(Cipher cipher) {
        return observeChanges().map(token -> decryptToken(token, cipher));
    }

    /**
     * An empty stored token emits "" rather than an error. A non-empty token that decrypts to
     * empty or null is wiped with setValue("") and then NoTouchIdTokenFoundException is thrown,
     * which RxJava delivers as onError from getTokenWithCipher.
     */
    private String decryptToken(String token, Cipher cipher) throws NoTouchIdTokenFoundException {
        if (TextUtils.isEmpty(token)) {
            logger.debug("touch id token is empty");
            return "";
        }
        String result = FingerprintCryptoCompat.decrypt(token, cipher);
        if (TextUtils.isEmpty(result)) {
            logger.debug("failed to decode, clear touch id token");
            setValue("");
            throw new NoTouchIdTokenFoundException();
        }
        return result;
    }
}
