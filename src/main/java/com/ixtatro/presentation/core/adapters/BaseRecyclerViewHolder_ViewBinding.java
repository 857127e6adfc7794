/*
 * Connects a holder's click handling to its view: if the row has a view with id content, taps on
 * it call the holder's onClick through a debouncing listener that filters out rapid repeat taps,
 * and unbind removes that listener.
 */
package com.ixtatro.presentation.core.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import kz.MobyDev.IxtaTro.R;

public class BaseRecyclerViewHolder_ViewBinding implements Unbinder {
    private BaseRecyclerViewHolder target;

    private View contentView;

    public BaseRecyclerViewHolder_ViewBinding(final BaseRecyclerViewHolder target, View source) {
        this.target = target;

        contentView = source.findViewById(R.id.content);
        if (contentView != null) {
            contentView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick();
                }
            });
        }
    }

    /**
     * <p>Unbinds all field.
     *
     * @throws IllegalStateException If called more than once.
     */
    @Override
    public void unbind() {
        BaseRecyclerViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        if (this.contentView != null) {
            this.contentView.setOnClickListener(null);
            this.contentView = null;
        }
    }
}
