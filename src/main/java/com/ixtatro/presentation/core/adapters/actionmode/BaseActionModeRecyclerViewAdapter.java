/*
 * Adds a selection mode to the base list adapter. While action mode is on, clicks on item rows
 * toggle each row's ID in a shared set instead of reaching the click listener. Binding copies that
 * set membership and the mode flag into each holder before the base binding runs. setActionMode
 * replaces both the flag and the selection at once and redraws every row.
 */
package com.ixtatro.presentation.core.adapters.actionmode;

import android.content.Context;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemComparator;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseActionModeRecyclerViewAdapter<T extends ItemComparator<T>, ID, VH extends BaseActionModeRecyclerViewHolder<T>> extends BaseRecyclerViewAdapter<T, VH> {

    private final Set<ID> selectedIds = new HashSet<>();

    private boolean actionMode;

    public BaseActionModeRecyclerViewAdapter(Context context, ItemClickListener<T> itemClickListener) {
        super(context, itemClickListener);
    }

    public final List<ID> getSelectedIds() {
        // Copies the set into a new list whose order follows HashSet iteration, not the order rows
        // were selected.
        return Observable.fromIterable(selectedIds)
                .toList()
                .blockingGet();
    }

    protected abstract ID getIdAt(int position);

    protected abstract ID getIdOf(T item);

    public boolean isActionMode() {
        return actionMode;
    }

    @Override
    protected final void onBindItemViewHolder(VH holder, int position) {
        // Positions failing isItemPosition are never marked selected. The header count is
        // subtracted so getIdAt receives an index into the items rather than an adapter position.
        holder.setSelected(isItemPosition(position) && selectedIds.contains(getIdAt(position - getHeaderCount())));
        holder.setActionMode(actionMode);
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public void onItemClick(T item, int position) {
        if (actionMode && isItemPosition(position)) {
            ID id = getIdOf(item);
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }
            // Rebinding only this row lets onBindItemViewHolder push the new selected flag to its
            // holder.
            notifyItemChanged(position);
        } else {
            super.onItemClick(item, position);
        }
    }

    public final void setActionMode(boolean actionMode, List<ID> selectedIds) {
        this.actionMode = actionMode;
        this.selectedIds.clear();
        // The caller's list must not be null, and duplicate IDs collapse into one entry in the
        // set.
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged();
    }

}
