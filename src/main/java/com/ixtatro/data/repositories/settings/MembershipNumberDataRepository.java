/*
 * Persists the membership number as a string preference under a fixed key and yields an empty
 * string when no value has been stored. Only the key and the default are defined here, and
 * everything else comes from ValueInPreferencesRepository.
 */
package com.ixtatro.data.repositories.settings;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.settings.MembershipNumberRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class MembershipNumberDataRepository extends ValueInPreferencesRepository<String>
        implements MembershipNumberRepository {

    public MembershipNumberDataRepository(RxSharedPreferences rxSharedPreferences) {
        super(rxSharedPreferences);
    }

    @Override
    protected Preference<String> createPreference(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getString(KEY_MEMBERSHIP_NUMBER, initialValue());
    }

    @Override
    protected String initialValue() {
        return initialValue;
    }

    /**
     * Renaming the key loses access to any number stored under the old name.
     */
    private static final String KEY_MEMBERSHIP_NUMBER = "KEY_MEMBERSHIP_NUMBER";

    private static final String initialValue = "";
}
