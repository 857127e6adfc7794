/*
 * Keeps its own list of items and lays out adapter positions as headers first, then items, then
 * footers, with subclasses supplying the counts and the view holders. getItemViewType maps each
 * position to a type, onCreateViewHolder picks the matching factory, and binding hands each holder
 * its item, or null for header and footer rows. setItems replaces the list either with a full
 * refresh or with a DiffUtil pass that uses this class as the comparison callback. Holder clicks
 * come back through onItemClick, which drops non-item positions before calling the optional
 * listener.
 */
package com.ixtatro.presentation.core.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class BaseRecyclerViewAdapterWithHeadersAndFooters<T extends ItemComparator<T>, VH extends BaseRecyclerViewHolder<T>>
        extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>>
        implements ListDiff.Callback<T>, InternalItemClickListener<T> {

    // Both values are negative so they don't clash with item types from getItemType, which
    // defaults to 0. Subclass item types must avoid -2 and -1, because onCreateViewHolder would
    // send those to the header or footer factory.
    private static final int VIEW_TYPE_HEADER = -2;
    private static final int VIEW_TYPE_FOOTER = -1;

    protected final Logger logger = LoggerFactory.getLogger(toString());

    protected final Context context;
    protected final LayoutInflater inflater;

    private final List<T> items = new ArrayList<>();

    private final ItemClickListener<T> itemClickListener;
    // Set only while the adapter is attached, so the deferred decoration refresh in setItems does
    // nothing after a detach.
    private RecyclerView recyclerView;

    public BaseRecyclerViewAdapterWithHeadersAndFooters(
            Context context,
            @Nullable ItemClickListener<T> itemClickListener) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
    }

    protected abstract int getHeaderCount();

    protected abstract int getFooterCount();

    /**
     * Note return {@link #VIEW_TYPE_HEADER} to create header, {@link #VIEW_TYPE_FOOTER} to create
     * footer
     */
    protected int getItemType(int itemPosition) {
        return 0;
    }

    /**
     * If header items are not set then return null
     */
    @Nullable
    protected abstract VH createHeaderViewHolder(ViewGroup parent);

    /**
     * If footer items are not set then return null
     */
    protected abstract VH createFooterViewHolder(ViewGroup parent);

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    // With one header and three items, the first item is at adapter position 1 and the last at 3,
    // and isItemPosition is true only for positions 1 to 3.
    public final boolean isFirstItemPosition(int position) {
        return position == getHeaderCount();
    }

    public final boolean isItemPosition(int position) {
        return getHeaderCount() <= position && position < getHeaderCount() + items.size();
    }

    public final boolean isLastItemPosition(int position) {
        return position == getHeaderCount() + items.size() - 1;
    }

    protected final int toAdapterPosition(int itemPosition) {
        return itemPosition + getHeaderCount();
    }

    @Override
    public final int getItemCount() {
        return getHeaderCount() + items.size() + getFooterCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // With one header, three items and one footer, position 0 is the header, positions 1 to 3
        // pass item indexes 0 to 2 to getItemType, and position 4 falls through to the footer
        // type.
        if (position < getHeaderCount()) {
            return VIEW_TYPE_HEADER;
        }

        if (position < getHeaderCount() + items.size()) {
            int itemPosition = position - getHeaderCount();
            return getItemType(itemPosition);
        }

        return VIEW_TYPE_FOOTER;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.recyclerView = null;
    }

    protected List<T> getItems() {
        return items;
    }

    @Override
    public final BaseRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return createHeaderViewHolder(parent);
            case VIEW_TYPE_FOOTER:
                return createFooterViewHolder(parent);
            default:
                return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(BaseRecyclerViewHolder<T> holder, int position) {
        onBindItemViewHolder((VH) holder, position);
    }

    // Header and footer rows are bound with a null item, so their holders' onBind must cope with
    // getItem returning null.
    protected void onBindItemViewHolder(VH holder, int position) {
        T item = null;
        if (isItemPosition(position)) {
            int itemPosition = position - getHeaderCount();
            item = items.get(itemPosition);
        }

        holder.bind(context, item, position);
    }

    @Override
    public final void onBindViewHolder(BaseRecyclerViewHolder<T> holder, int position, List<Object> payloads) {
        T item = null;
        if (position < items.size()) {
            item = items.get(position);
        }

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.onBindPayload(context, item);
        }
    }

    // When the current list is empty, setItems returns before the decoration refresh is posted,
    // and an empty new list sent to an empty adapter notifies nothing.
    public final void setItems(List<T> items) {
        // reset state, when empty
        if (this.items.isEmpty()) {
            // but ignore, when add empty items
            if (items.isEmpty()) {
                return;
            }

            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
            return;
        }

        // Diff results give positions within the item list and leave out the header offset, so any
        // header or footer forces a full refresh.
        if (getFooterCount() > 0 || getHeaderCount() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            ListDiff<T> callback = new ListDiff<>(this.items, items, this);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, false);

            // The diff has already been worked out against the old contents, which ListDiff reads
            // through a view of this same list. The list may only be replaced at this point, just
            // before the updates are dispatched.
            this.items.clear();
            this.items.addAll(items);
            diffResult.dispatchUpdatesTo(this);
        }

        // refresh item decorations once the update has been posted
        new Handler().post(() -> {
            if (recyclerView != null) {
                recyclerView.invalidateItemDecorations();
            }
        });
    }

    @Override
    public void onItemClick(T item, int position) {
        if (itemClickListener == null) {
            return;
        }

        // The position is the holder's adapter position, so a click on a header or footer row is
        // logged and dropped here.
        if (!isItemPosition(position)) {
            logger.error("failed to process onItemClick: not item position " + position);
            return;
        }

        itemClickListener.onItemClick(item);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        // Identity comes from isSameItem and content from equals, so T needs a meaningful equals
        // for the diff to leave unchanged rows alone.
        return oldItem.isSameItem(newItem);
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
