/*
 * Item decoration for the airport list that draws a divider according to each child's
 * AirportsDividerType tag. The constructor resolves the two drawables and two inset widths once
 * from resource IDs. The getters then map each tag to a drawable and a start inset without
 * touching resources again. Both thin types share one drawable and differ only in start inset;
 * THICK uses its own drawable with no inset.
 */
package com.ixtatro.presentation.airports.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;

public class AirportsItemDecoration extends BaseItemDecoration {
    private final Drawable thinDivider;
    private final Drawable thickDivider;
    private final int thinLongWidth;
    private final int thinShortWidth;

    public AirportsItemDecoration(Context context,
            Location location, int thinDividerResId, int thickDividerResId, int thinLongResId, int thinShortResId) {
        super(context, location, 0, 0);
        thinDivider = ContextCompat.getDrawable(context, thinDividerResId);
        thickDivider = ContextCompat.getDrawable(context, thickDividerResId);
        thinLongWidth = context.getResources().getDimensionPixelSize(thinLongResId);
        thinShortWidth = context.getResources().getDimensionPixelSize(thinShortResId);
    }

    @Override
    protected Drawable getDividerDrawable(View child) {
        // A child with no tag, or with a tag of another type, gets null, exactly like NONE.
        if (child.getTag() instanceof AirportsDividerType) {
            final AirportsDividerType type = (AirportsDividerType) child.getTag();
            switch (type) {
                case NONE: return null;
                case THIN_LONG:
                case THIN_SHORT: return thinDivider;
                case THICK: return thickDivider;
            }
        }
        return null;
    }

    @Override
    protected int getStartInset(View child) {
        if (child.getTag() instanceof AirportsDividerType) {
            final AirportsDividerType type = (AirportsDividerType) child.getTag();
            // Thin short and thin long dividers look alike but start at different offsets. THICK
            // and NONE start at the very edge.
            switch (type) {
                case THICK:
                case NONE: return 0;
                case THIN_SHORT: return thinShortWidth;
                case THIN_LONG: return thinLongWidth;
            }
        }
        return 0;
    }

    @Override
    protected int getEndInset(View child) {
        // No divider type indents the end, so every divider reaches the far edge.
        return 0;
    }
}
