/*
 * Stores the mobile id as a string preference under "KEY_CHANNEL_ID" and reads an empty string
 * until a value is saved.
 */
package com.ixtatro.data.repositories.tokens;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.tokens.MobileIdRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class MobileIdDataRepository extends ValueInPreferencesRepository<String> implements MobileIdRepository {
    public MobileIdDataRepository(RxSharedPreferences preferences) {
        super(preferences);
    }

    @Override
    protected String initialValue() {
        return "";
    }

    /**
     * The preference default comes from initialValue, so an unset key reads the same empty string.
     */
    @Override
    protected Preference<String> createPreference(RxSharedPreferences preferences) {
        return preferences.getString("KEY_CHANNEL_ID", initialValue());
    }
}
