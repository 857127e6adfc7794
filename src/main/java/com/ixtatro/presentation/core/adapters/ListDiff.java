/*
 * Adapts two item lists to DiffUtil's index-based callback: each index pair is looked up in the
 * old and new lists, and the comparison itself is handed to a Callback, which the adapter
 * implements. Sizes are read directly from the lists, so both must stay unchanged until the diff
 * has been calculated.
 */
package com.ixtatro.presentation.core.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

class ListDiff<T> extends DiffUtil.Callback {

    private final List<T> oldItems;
    private final List<T> newItems;
    private final Callback<T> callback;

    public ListDiff(List<T> oldItems,
                    List<T> newItems,
                    Callback<T> callback) {

        // These wrappers are read-only views over the caller's lists, not copies, so changes to
        // those lists show through here.
        this.oldItems = Collections.unmodifiableList(oldItems);
        this.newItems = Collections.unmodifiableList(newItems);
        this.callback = callback;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        return areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        return areContentsTheSame(oldItem, newItem);
    }

    protected boolean areItemsTheSame(T oldItem, T newItem) {
        // Without a callback every pair counts as different, so DiffUtil reports the whole list as
        // replaced.
        return callback != null && callback.areItemsTheSame(oldItem, newItem);
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return callback != null && callback.areContentsTheSame(oldItem, newItem);
    }

    public interface Callback<T> {

        boolean areItemsTheSame(T oldItem, T newItem);

        boolean areContentsTheSame(T oldItem, T newItem);
    }
}
