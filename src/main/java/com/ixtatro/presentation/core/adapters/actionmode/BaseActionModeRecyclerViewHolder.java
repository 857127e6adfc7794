/*
 * Holds the selected and action-mode flags that the action-mode adapter writes before each bind.
 * The setters are package-private so only that adapter sets them, while subclasses read them
 * through the protected getters.
 */
package com.ixtatro.presentation.core.adapters.actionmode;

import android.view.View;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;

public abstract class BaseActionModeRecyclerViewHolder<T> extends BaseRecyclerViewHolder<T> {

    private boolean selected;

    private boolean actionMode;

    protected BaseActionModeRecyclerViewHolder(View itemView, InternalItemClickListener<T> itemClickListener) {
        super(itemView, itemClickListener);
    }

    protected boolean isSelected() {
        return selected;
    }

    void setActionMode(boolean actionMode) {
        this.actionMode = actionMode;
    }

    protected boolean isActionMode() {
        return actionMode;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
