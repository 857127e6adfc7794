/*
 * Draws a vertical divider to the right of each child that is not in the last column of a grid
 * with spanCount columns, shortened by an inset at its top and bottom. getItemOffsets reserves the
 * divider's width on the right using the adapter position, while onDraw chooses where to paint by
 * child index.
 */
package com.ixtatro.presentation.stopover.booking.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecorationVertical extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int dividerInset;
    private final int spanCount;

    /**
     * spanCount must be above zero, since both overrides take a remainder by it.
     */
    public GridItemDecorationVertical(Context context, @DrawableRes int dividerRes, int dividerInsetPx, int spanCount) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        dividerInset = dividerInsetPx;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5, 8 are last-column and get no right gap. A view with no
        // adapter position gives -1, and -1 % 3 is -1 in Java, so it counts as not last.
        boolean isLastColumn = position % spanCount == spanCount - 1;
        if (!isLastColumn) {
            outRect.right = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(
            @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            // Same column test as in getItemOffsets but on the child index, which matches the
            // column only when the first attached child starts a row.
            if (i % spanCount >= spanCount - 1) continue;
            View view = parent.getChildAt(i);
            int top = view.getTop();
            int bottom = view.getBottom();
            int left = view.getRight();
            int right = left + divider.getIntrinsicWidth();
            // For a child spanning 100 to 300 with inset 16, the divider runs from 116 to 284.
            divider.setBounds(left, top + dividerInset, right, bottom - dividerInset);
            divider.draw(canvas);
        }
    }
}
