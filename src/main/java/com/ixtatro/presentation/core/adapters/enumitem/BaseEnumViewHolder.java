/*
 * Base view holder for MenuItem rows keyed by an enum. It passes the click listener to
 * BaseRecyclerViewHolder so that enum menu rows share its click handling.
 */
package com.ixtatro.presentation.core.adapters.enumitem;

import android.view.View;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;

public abstract class BaseEnumViewHolder<E extends Enum<E>> extends BaseRecyclerViewHolder<MenuItem<E>> {

    protected BaseEnumViewHolder(View itemView, InternalItemClickListener<MenuItem<E>> itemClickListener) {
        super(itemView, itemClickListener);
    }
}
