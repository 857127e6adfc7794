/*
 * Click callback from holder to adapter, carrying the item and its adapter position.
 */
package com.ixtatro.presentation.core.adapters;

public interface InternalItemClickListener<T> {

    void onItemClick(T item, int position);
}
