/*
 * Lays out RecyclerView items in one row or column that cannot scroll, giving each item an equal
 * share of the space inside the padding. Each of the three layout-params factories passes the base
 * class's result through setEqualItemSize. That method picks width or height by orientation and
 * divides the inner size by the item count.
 */
package com.ixtatro.presentation.timetable.result.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Non-scrolling linear layout manager, which sizes items equally to fill the available width or height
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    /**
     * Creates new instance
     */
    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both directions return false, so the items must fit in the visible area; the equal sizing
     * below makes them fit.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    /**
     * Only the size along the orientation is changed; the other dimension keeps whatever the base
     * class produced.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return setEqualItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return setEqualItemSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return setEqualItemSize(super.generateLayoutParams(lp));
    }

    /**
     * Example: width 1000 with 20 padding on each side gives an inner width of 960, and 7 items
     * get round(137.14) = 137 each.
     */
    private RecyclerView.LayoutParams setEqualItemSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            layoutParams.width = (int) Math.round(getInnerWidth() / (double) getItemCount());
        }
        else if (getOrientation() == RecyclerView.VERTICAL) {
            layoutParams.height = (int) Math.round(getInnerHeight() / (double) getItemCount());
        }
        return layoutParams;
    }

    /**
     * Padding is subtracted so the equal shares fill only the content area.
     */
    private int getInnerWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getInnerHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}
