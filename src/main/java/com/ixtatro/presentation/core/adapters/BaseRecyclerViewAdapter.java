/*
 * Specializes the header-and-footer adapter base for plain lists: header and footer counts are
 * fixed at zero, so every adapter position is an item position and setItems takes the DiffUtil
 * path instead of a full refresh.
 */
package com.ixtatro.presentation.core.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseRecyclerViewAdapter<T extends ItemComparator<T>, VH extends BaseRecyclerViewHolder<T>>
        extends BaseRecyclerViewAdapterWithHeadersAndFooters<T, VH> {

    public BaseRecyclerViewAdapter(Context context,
                                   @Nullable ItemClickListener<T> itemClickListener) {

        super(context, itemClickListener);
    }

    @Override
    protected int getHeaderCount() {
        return 0;
    }

    /**
     * Never called while both counts are zero, because getItemViewType then never yields the
     * header or footer type.
     */
    @Override
    protected VH createFooterViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getFooterCount() {
        return 0;
    }

    @Override
    protected VH createHeaderViewHolder(ViewGroup parent) {
        return null;
    }
}
