/*
 * Adds margins to the items of a horizontal list so they are spaced apart, with an outer margin at
 * both ends and the same top and bottom margins on every row, including header and footer rows.
 */
package com.ixtatro.presentation.core.adapters.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapterWithHeadersAndFooters;

public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int topMargin;
    private final int bottomMargin;
    private final int innerMargin;
    private final int outerMargin;
    private final BaseRecyclerViewAdapterWithHeadersAndFooters adapter;

    public HorizontalMarginItemDecoration(BaseRecyclerViewAdapterWithHeadersAndFooters adapter, int topMargin, int bottomMargin, int innerMargin, int outerMargin) {
        this.adapter = adapter;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.innerMargin = innerMargin;
        this.outerMargin = outerMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int startInset = 0;
        int endInset = 0;
        // Header and footer rows keep zero start and end insets. Example with outer 16 and inner 8
        // for three items: starts are 16, 8, 8 and ends are 0, 0, 16, so each pair of neighbours
        // is 8 apart.
        if (adapter.isItemPosition(position)) {
            boolean isFirstItem = adapter.isFirstItemPosition(position);
            boolean isLastItem = adapter.isLastItemPosition(position);

            boolean firstAndLastItem = isFirstItem && isLastItem;

            startInset = firstAndLastItem ? outerMargin : isFirstItem ? outerMargin : innerMargin;
            // Only the last item gets an end margin, because every other gap comes from the next
            // item's start margin.
            endInset = firstAndLastItem ? outerMargin : isLastItem ? outerMargin : 0;
        }

        outRect.set(startInset, topMargin, endInset, bottomMargin);
    }
}
