/*
 * Base adapter for menus built from MenuItem values keyed by an enum. When a row is clicked, only
 * the item's enum value goes to the listener, so callers can switch on the enum.
 */
package com.ixtatro.presentation.core.adapters.enumitem;

import android.content.Context;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.models.MenuItem;

public abstract class BaseEnumItemAdapter<E extends Enum<E>, VH extends BaseEnumViewHolder<E>> extends BaseRecyclerViewAdapter<MenuItem<E>, VH> {

    private final EnumItemClickListener<E> clickListener;

    public BaseEnumItemAdapter(Context context, EnumItemClickListener<E> clickListener) {
        super(context, null);

        this.clickListener = clickListener;
    }

    @Override
    public void onItemClick(MenuItem<E> item, int position) {
        // Only the enum from getItemType is forwarded; the clicked position is not passed on.
        clickListener.onItemClick(item.getItemType());
    }
}
