/*
 * Keeps a token in a string preference under "KEY_NC_TOKEN" only in encrypted form. Encryption
 * uses KeyStoreCrypto with the separate secretPreferences store and the "KEY_SECRET" key name.
 * setValue encrypts before storing, while getValue and observeValue decrypt on the way out, so
 * callers see plain text. Empty input and a null crypto result both become an empty string.
 */
package com.ixtatro.data.repositories.tokens;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.tokens.PrivateNcTokenRepository;
import com.ixtatro.sdk.secret.keystore.KeyStoreCrypto;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivateNcTokenDataRepository extends ValueInPreferencesRepository<String> implements PrivateNcTokenRepository {
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final SharedPreferences secretPreferences;

    public PrivateNcTokenDataRepository(RxSharedPreferences preferences, SharedPreferences secretPreferences) {
        super(preferences);
        this.secretPreferences = secretPreferences;
    }

    @Override
    protected String initialValue() {
        return "";
    }

    @Override
    protected Preference<String> createPreference(RxSharedPreferences preferences) {
        return preferences.getString("KEY_NC_TOKEN", initialValue());
    }

    @Override
    public String getValue() {
        return decryptToken(super.getValue());
    }

    @Override
    public Observable<String> observeValue() {
        return super.observeValue().map(this::decryptToken);
    }

    /**
     * An empty or null value is stored as "" without encrypting. If encryption returns null, the
     * stored value is also "", so a failed encrypt reads back as no token.
     */
    @Override
    public void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            logger.debug("clear nc token");
            super.setValue("");
        } else {
            String encrypted = KeyStoreCrypto.encrypt(secretPreferences, "KEY_SECRET", value);
            super.setValue(encrypted != null ? encrypted : "");
        }
    }

    /**
     * Mirrors setValue: "" stays "", and a null from decrypt becomes "", so getValue and
     * observeValue never hand out null.
     */
    private String decryptToken(String value) {
        if (TextUtils.isEmpty(value)) {
            logger.debug("nc token is empty");
            return "";
        } else {
            String decrypted = KeyStoreCrypto.decrypt(secretPreferences, "KEY_SECRET", value);
            return decrypted != null ? decrypted : "";
        }
    }
}
