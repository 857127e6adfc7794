/*
 * Persists the user-chosen language through the SerializableValueRepository base, which is given
 * RxSharedPreferences and a LanguageConverter that turns the optional language into a stored
 * string, under the key returned by getPreferenceKey.
 */
package com.ixtatro.data.repositories.localization;

import com.ixtatro.data.repositories.core.SerializableValueRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class UserLanguageRepository
        extends SerializableValueRepository<Language> {

    public UserLanguageRepository(RxSharedPreferences preferences,
                                  LanguageConverter converter) {
        super(preferences, converter);
    }

    @Override
    protected String getPreferenceKey() {
        return "KEY_USER_LANGUAGE";
    }
}
