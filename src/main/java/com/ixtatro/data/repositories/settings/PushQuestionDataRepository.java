/*
 * Records a flag as a boolean preference under the push-question key, defaulting to false. Only
 * the key and the default are set here, and the storage behaviour comes from
 * ValueInPreferencesRepository.
 */
package com.ixtatro.data.repositories.settings;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.settings.PushQuestionRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class PushQuestionDataRepository extends ValueInPreferencesRepository<Boolean>
        implements PushQuestionRepository {

    public PushQuestionDataRepository(RxSharedPreferences rxSharedPreferences) {
        super(rxSharedPreferences);
    }

    @Override
    protected Preference<Boolean> createPreference(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean(KEY_PUSH_QUESTION, initialValue());
    }

    @Override
    protected Boolean initialValue() {
        return initialValue;
    }

    /**
     * Renaming this key leaves values saved earlier under the old name, so reads fall back to
     * false.
     */
    private static final String KEY_PUSH_QUESTION = "KEY_PUSH_QUESTION";

    private static final boolean initialValue = false;
}
