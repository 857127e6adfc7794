/*
 * Reserves space for a divider drawable around each RecyclerView row and paints that divider into
 * the space, above every row, below every row, or only between rows, depending on the chosen
 * Location. getItemOffsets makes the gap and onDraw fills it, so both must put the divider on the
 * same side for each Location. Subclasses supply the drawable and the left and right insets for
 * each child. With a headers/footers adapter, header and footer rows get no divider, and the first
 * and last real items also take the extra header and footer offsets.
 */
package com.ixtatro.presentation.core.adapters.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapterWithHeadersAndFooters;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Which side of each item the divider goes on; getItemOffsets and onDraw must both read it the
     * same way.
     */
    private final Location location;
    /**
     * Extra top space in pixels, given only to the first item on top of any divider space.
     */
    private final int headerOffset;
    /**
     * Extra bottom space in pixels, given only to the last item below any divider space.
     */
    private final int footerOffset;

    protected BaseItemDecoration(Context context, Location location, int headerOffset, int footerOffset) {
        this.location = location;
        this.headerOffset = headerOffset;
        this.footerOffset = footerOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable dividerDrawable = getDividerDrawable(view);

        int position = parent.getChildAdapterPosition(view);
        boolean isFirstItem = position == 0;
        boolean isLastItem = position == state.getItemCount() - 1;
        boolean isItem = true;

        // For a headers/footers adapter, isFirstItemPosition and isLastItemPosition replace the
        // index-based first/last checks.
        if (parent.getAdapter() instanceof BaseRecyclerViewAdapterWithHeadersAndFooters) {
            BaseRecyclerViewAdapterWithHeadersAndFooters adapter = (BaseRecyclerViewAdapterWithHeadersAndFooters) parent.getAdapter();
            isItem = adapter.isItemPosition(position);
            isFirstItem = adapter.isFirstItemPosition(position);
            isLastItem = adapter.isLastItemPosition(position);
        }

        // hidden becomes the bottom offset and visible the top offset. Both stay zero when there
        // is no drawable or the row is a header or footer, so those rows can only get the header
        // or footer offset.
        int hidden = 0;
        int visible = 0;
        if (dividerDrawable != null && isItem) {
            switch (location) {
                case TOP:
                    visible = dividerDrawable.getIntrinsicHeight();
                    break;
                case BOTTOM:
                    hidden = dividerDrawable.getIntrinsicHeight();
                    break;
                case BETWEEN:
                    // The first item gets no space above it, so dividers only ever sit between two
                    // neighbouring items.
                    if (!isFirstItem) {
                        visible = dividerDrawable.getIntrinsicHeight();
                    }
                    break;
            }
        }
        // Example with BETWEEN, a 2px divider and a 16px header offset: the first item gets top
        // 0+16=16 and every later item gets top 2.
        outRect.set(0, isFirstItem ? visible + headerOffset : visible, 0, isLastItem ? hidden + footerOffset : hidden);
    }

    /**
     * onDraw runs before the item views are drawn, so each divider fills the gap that
     * getItemOffsets reserved instead of covering a row.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable dividerDrawable = getDividerDrawable(child);
            if (dividerDrawable != null) {
                int position = parent.getChildAdapterPosition(child);
                boolean isFirstItem = position == 0;
                boolean isItem = true;
                if (parent.getAdapter() instanceof BaseRecyclerViewAdapterWithHeadersAndFooters) {
                    BaseRecyclerViewAdapterWithHeadersAndFooters adapter = (BaseRecyclerViewAdapterWithHeadersAndFooters) parent.getAdapter();
                    isItem = adapter.isItemPosition(position);
                    isFirstItem = adapter.isFirstItemPosition(position);
                }

                int bottom;
                int top;
                // TOP and BETWEEN put the divider right above the child's top edge, and BOTTOM
                // puts it right below the child's bottom edge. This matches the top and bottom
                // offsets set in getItemOffsets.
                if (isItem) {
                    switch (location) {
                        case TOP:
                            bottom = child.getTop();
                            top = bottom - dividerDrawable.getIntrinsicHeight();
                            break;
                        case BOTTOM:
                            top = child.getBottom();
                            bottom = top + dividerDrawable.getIntrinsicHeight();
                            break;
                        case BETWEEN:
                            if (!isFirstItem) {
                                bottom = child.getTop();
                                top = bottom - dividerDrawable.getIntrinsicHeight();
                            } else {
                                bottom = 0;
                                top = 0;
                            }
                            break;
                        // Java needs this default so that top and bottom are always assigned. Rows
                        // without a divider get zero-height bounds.
                        default:
                            bottom = 0;
                            top = 0;
                            break;
                    }
                } else {
                    bottom = 0;
                    top = 0;
                }

                // The divider spans the parent's width inside its padding, narrowed further by the
                // child's start and end insets.
                int left = parent.getPaddingLeft() + getStartInset(child);
                int right = parentRight - getEndInset(child);

                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(canvas);
            }
        }
    }

    protected abstract int getEndInset(View child);

    protected abstract Drawable getDividerDrawable(View child);

    protected abstract int getStartInset(View child);

    public enum Location {
        TOP,
        BOTTOM,
        BETWEEN
    }
}
