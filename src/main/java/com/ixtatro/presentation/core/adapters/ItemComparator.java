package com.ixtatro.presentation.core.adapters;

/**
 * Describes whether two items are the same item
 */
public interface ItemComparator<T> {

    /**
     * Identity check used by diffing; content equality is a separate equals check.
     */
    boolean isSameItem(T item);
}
