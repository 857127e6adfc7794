/*
 * Stores a boolean residency flag in RxSharedPreferences under a fixed key and reads it as false
 * until a value is stored. The base class gets the preferences through the constructor, and this
 * subclass supplies the typed preference through its createPreference override.
 */
package com.ixtatro.data.repositories.settings;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.settings.IsResidentRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class IsResidentDataRepository extends ValueInPreferencesRepository<Boolean> implements IsResidentRepository {

    public IsResidentDataRepository(RxSharedPreferences rxSharedPreferences) {
        super(rxSharedPreferences);
    }

    @Override
    protected Preference<Boolean> createPreference(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean(KEY_IS_KAZAKHSTAN_RESIDENT, initialValue());
    }

    @Override
    protected Boolean initialValue() {
        return initialValue;
    }

    /**
     * Changing this key string makes values saved earlier unreachable, because reads then look
     * under the new key and fall back to false.
     */
    private static final String KEY_IS_KAZAKHSTAN_RESIDENT = "KEY_IS_KAZAKHSTAN_RESIDENT";

    private static final boolean initialValue = false;
}
