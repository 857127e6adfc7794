package com.ixtatro.data.repositories.core;

import com.ixtatro.domain.core.repositories.ValueRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

/**
 * Every call builds a new Preference through createPreference, so no state is kept here besides
 * the preferences handle.
 */
public abstract class ValueInPreferencesRepository<T> implements ValueRepository<T> {

    protected abstract T initialValue();

    protected abstract Preference<T> createPreference(RxSharedPreferences preferences);

    private final RxSharedPreferences preferences;

    protected ValueInPreferencesRepository(RxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public T getValue() {
        return createPreference(preferences).get();
    }

    @Override
    public void setValue(T value) {
        createPreference(preferences).set(value);
    }

    @Override
    public Observable<T> observeValue() {
        return createPreference(preferences).asObservable();
    }

    @Override
    public final Observable<T> updateValue(T value) {
        // Nothing is written until the returned Observable is subscribed, and each subscription
        // writes again.
        return Observable.fromCallable(() -> {
            setValue(value);
            return value;
        });
    }

    /**
     * The preference emits its stored value first, so no initial value goes before it (that one
     * would send requests with an empty token or number before the stored one).
     */
    @Override
    public final Observable<T> observeChanges() {
        return observeValue()
            .distinctUntilChanged();
    }

}
