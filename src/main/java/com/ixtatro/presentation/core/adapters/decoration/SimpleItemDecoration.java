/*
 * Builds a BaseItemDecoration from resource ids, turning them into pixel sizes and one drawable
 * once at construction, then returns those same values for every child.
 */
package com.ixtatro.presentation.core.adapters.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public class SimpleItemDecoration extends BaseItemDecoration {

    private final Drawable drawable;
    private final int startInset;
    private final int endInset;

    public SimpleItemDecoration(Context context, Location location, int headerOffsetRes, int footerOffsetRes, int drawableRes, int startInsetRes, int endInsetRes) {
        // A resource id of 0 means none and becomes 0 pixels. A null drawable makes the base class
        // reserve and draw no divider, but the header and footer offsets still apply.
        super(context, location,
                headerOffsetRes == 0 ? 0 : context.getResources().getDimensionPixelSize(headerOffsetRes),
                footerOffsetRes == 0 ? 0 : context.getResources().getDimensionPixelSize(footerOffsetRes));

        this.drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        this.startInset = startInsetRes == 0 ? 0 : context.getResources().getDimensionPixelSize(startInsetRes);
        this.endInset = endInsetRes == 0 ? 0 : context.getResources().getDimensionPixelSize(endInsetRes);
    }

    @Override
    protected int getEndInset(View child) {
        return endInset;
    }

    @Override
    protected Drawable getDividerDrawable(View child) {
        return drawable;
    }

    @Override
    protected int getStartInset(View child) {
        return startInset;
    }
}
