/*
 * Draws one dashed line through the middle of the view, across its width or down its height. The
 * paint's colour, dash length, gap and thickness, and the direction, are fixed once at
 * construction by initAttributes, and onDraw only reads them. Changing the attributes later has no
 * effect unless initAttributes runs again.
 */
package com.ixtatro.presentation.timetable.flightinfo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtatro.R;

public class DividerView extends View {
    /**
     * Built once in initAttributes, which every constructor calls, so it is non-null by the time
     * onDraw runs; it is reused for each draw.
     */
    private Paint paint;
    /**
     * Compared only against LinearLayout.HORIZONTAL; any other value, such as VERTICAL (1), draws
     * a vertical line.
     */
    private int orientation;

    public DividerView(Context context) {
        super(context);
        initAttributes(null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Colour, dash sizes and orientation are read only when attrs is given. Without attrs the paint
     * gets the same defaults, and orientation keeps its default 0, which equals
     * LinearLayout.HORIZONTAL.
     */
    private void initAttributes(AttributeSet attrs) {
        // Defaults in pixels: gap 5, dash 5, thickness 3.
        int dashGap = 5;
        int dashWidth = 5;
        int dashThickness = 3;
        int color = Color.BLACK;
        if (attrs != null) {
            final TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

            try {
                // Indices 0-4 follow the attribute order in R.styleable.DividerView.
                dashGap = attributes.getDimensionPixelSize(1, dashGap);
                dashWidth = attributes.getDimensionPixelSize(2, dashWidth);
                dashThickness = attributes.getDimensionPixelSize(3, dashThickness);
                color = attributes.getColor(0, color);
                orientation = attributes.getInt(4, LinearLayout.HORIZONTAL);
            } finally {
                // Recycling in finally returns the TypedArray to its pool even if one of the reads
                // throws.
                attributes.recycle();
            }
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // STROKE with stroke width set to the thickness makes drawLine produce a band of that many
        // pixels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // Intervals are {on, off} with phase 0, so with the defaults (5 on, 5 off) a 100-pixel
        // line shows 10 dashes, starting with a dash at the line's start.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 20 pixels high gets its line at y = 10, spanning the full width; the vertical
        // branch likewise uses half the width.
        if (orientation == LinearLayout.HORIZONTAL) {
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        } else {
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }


}
