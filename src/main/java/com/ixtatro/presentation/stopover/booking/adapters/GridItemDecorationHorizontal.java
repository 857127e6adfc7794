/*
 * Draws a horizontal divider drawable under every second visible child of a RecyclerView, and
 * reserves the divider's height above every item. getItemOffsets makes the space each row needs
 * and onDraw paints into it before the children are drawn, so both must use the same intrinsic
 * height.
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

public class GridItemDecorationHorizontal extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public GridItemDecorationHorizontal(Context context, @DrawableRes int dividerRes) {
        // A resource without a drawable leaves this null, and both overrides below would then fail
        // on first layout.
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        // Every item gets the same top gap, including the first, whether or not a divider is
        // painted there.
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(
            @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        // Indices here count attached children from the first visible one, not adapter positions,
        // so which child draws depends on scroll state.
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            // Only odd indices that aren't the last child draw. With 5 children, dividers go under
            // indices 1 and 3; with 4 children, only under index 1, since index 3 is last.
            if (i % 2 == 0 || i == count - 1) continue;
            View view = parent.getChildAt(i);
            int left = parent.getLeft();
            int right = parent.getRight();
            int top = view.getBottom();
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
