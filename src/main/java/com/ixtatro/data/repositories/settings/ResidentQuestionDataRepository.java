/*
 * Holds a boolean flag under the resident-question key in RxSharedPreferences and reads it as
 * false until a value is stored.
 */
package com.ixtatro.data.repositories.settings;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.settings.ResidentQuestionRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class ResidentQuestionDataRepository extends ValueInPreferencesRepository<Boolean>
        implements ResidentQuestionRepository {

    public ResidentQuestionDataRepository(RxSharedPreferences rxSharedPreferences) {
        super(rxSharedPreferences);
    }

    @Override
    protected Preference<Boolean> createPreference(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean(KEY_RESIDENT_QUESTION, initialValue());
    }

    @Override
    protected Boolean initialValue() {
        return INITIAL_VALUE;
    }

    private static final String KEY_RESIDENT_QUESTION = "KEY_RESIDENT_QUESTION";

    /**
     * Because the default is a static constant, it is already set even if initialValue is called
     * while the superclass constructor is still running.
     */
    private static final boolean INITIAL_VALUE = false;
}
