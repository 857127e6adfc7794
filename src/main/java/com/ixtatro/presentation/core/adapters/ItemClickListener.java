/*
 * Outward click callback that the adapter calls with the clicked item only, after it has checked
 * the position.
 */
package com.ixtatro.presentation.core.adapters;

public interface ItemClickListener<T> {

    void onItemClick(T item);
}
