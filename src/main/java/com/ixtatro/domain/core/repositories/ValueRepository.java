/*
 * Pairs blocking access through getValue and setValue with RxJava Observable forms of reading,
 * updating and watching one value.
 */
package com.ixtatro.domain.core.repositories;

import io.reactivex.Observable;

/**
 * A single stored value that can be read, written and watched.
 */
public interface ValueRepository<T> {

    T getValue();

    void setValue(T value);

    Observable<T> observeValue();

    Observable<T> updateValue(T value);

    Observable<T> observeChanges();
}
