/*
 * A generic single-method callback that takes a value and returns nothing.
 */
package com.ixtatro.domain.core;

public interface Consumer<T> {

    void accept(T t);

}
