/*
 * Adds margins to the items of a vertical list. The first item gets an edge margin on top, later
 * items get an inner gap on top, the last item gets an edge margin at the bottom, and every row,
 * headers and footers included, gets the same side margins.
 */
package com.ixtatro.presentation.core.adapters.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapterWithHeadersAndFooters;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int edgeMargin;
    private final int innerMargin;
    private final int sideMargin;
    private final BaseRecyclerViewAdapterWithHeadersAndFooters adapter;

    public MarginItemDecoration(BaseRecyclerViewAdapterWithHeadersAndFooters adapter, int edgeMargin, int innerMargin, int sideMargin) {
        this.adapter = adapter;
        this.edgeMargin = edgeMargin;
        this.innerMargin = innerMargin;
        this.sideMargin = sideMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int startInset = 0;
        int endInset = 0;
        // Header and footer rows get zero top and bottom insets. Example with edge 16 and inner 8
        // for two items: tops are 16 and 8, and bottoms are 0 and 16.
        if (adapter.isItemPosition(position)) {
            boolean isFirstItem = adapter.isFirstItemPosition(position);
            boolean isLastItem = adapter.isLastItemPosition(position);

            boolean firstAndLastItem = isFirstItem && isLastItem;

            startInset = firstAndLastItem ? edgeMargin : isFirstItem ? edgeMargin : innerMargin;
            endInset = firstAndLastItem ? edgeMargin : isLastItem ? edgeMargin : 0;
        }

        // startInset is used as the top offset and endInset as the bottom offset, with sideMargin
        // on both left and right.
        outRect.set(sideMargin, startInset, sideMargin, endInset);
    }
}
