/*
 * Base holder that keeps the item last passed to bind and reports clicks on its row to the
 * adapter, together with that item and the current adapter position. Subclasses draw the row in
 * onBind and read the item through getItem.
 */
package com.ixtatro.presentation.core.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    protected static final Logger logger = LoggerFactory.getLogger(BaseRecyclerViewHolder.class);

    private final InternalItemClickListener<T> clickListener;
    private T item;

    protected BaseRecyclerViewHolder(View itemView, InternalItemClickListener<T> clickListener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.clickListener = clickListener;
    }

    @OnClick
    @Optional
    protected void onClick() {
        if (clickListener == null) {
            return;
        }

        // NO_POSITION means the row currently has no adapter position, for example after its item
        // was removed, so such clicks are ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            logger.error("failed to process onClick: no position");
            return;
        }

        clickListener.onItemClick(item, getAdapterPosition());
    }

    protected abstract void onBind(Context context);

    protected T getItem() {
        return item;
    }

    public void bind(Context context, T item, int position) {
        this.item = item;
        onBind(context);
    }

    public void onBindPayload(Context context, T item) {}
}
