/*
 * Stores one optional object in shared preferences as a string under a key from the subclass,
 * using the supplied converter, with an empty Optional as the value when nothing is stored.
 */
package com.ixtatro.data.repositories.core;

import com.ixtatro.utils.Optional;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public abstract class SerializableValueRepository<Pojo> extends ValueInPreferencesRepository<Optional<Pojo>> {

    protected abstract String getPreferenceKey();

    private final Preference.Converter<Optional<Pojo>> converter;

    protected SerializableValueRepository(RxSharedPreferences preferences, Preference.Converter<Optional<Pojo>> converter) {
        super(preferences);
        this.converter = converter;
    }

    @Override
    protected final Preference<Optional<Pojo>> createPreference(RxSharedPreferences preferences) {
        // The base class calls this for every read, write and observe, so each call builds a
        // preference for the same key and converter.
        return preferences.getObject(getPreferenceKey(), initialValue(), converter);
    }

    @Override
    protected final Optional<Pojo> initialValue() {
        return Optional.empty();
    }

}
