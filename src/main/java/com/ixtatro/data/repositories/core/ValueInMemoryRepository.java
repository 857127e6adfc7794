package com.ixtatro.data.repositories.core;

import com.ixtatro.domain.core.repositories.ValueRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class ValueInMemoryRepository<T> implements ValueRepository<T> {

    protected abstract T initialValue();

    /**
     * Runs during construction, before subclass fields are set, so initialValue() must not read
     * them. Serialized so setValue works from any thread.
     */
    private final Subject<T> subject = BehaviorSubject.createDefault(initialValue()).toSerialized();

    @Override
    public final T getValue() {
        return observeValue().blockingFirst(initialValue());
    }

    @Override
    public final void setValue(T value) {
        subject.onNext(value);
    }

    @Override
    public final Observable<T> observeValue() {
        return subject;
    }

    @Override
    public final Observable<T> updateValue(T value) {
        return Observable.fromCallable(() -> {
            setValue(value);
            return value;
        });
    }

    @Override
    public final Observable<T> observeChanges() {
        // Emits the current value first (the subject holds it), then only values that differ from
        // the one before; no initial value goes before the current one.
        return observeValue()
            .distinctUntilChanged();
    }

}
