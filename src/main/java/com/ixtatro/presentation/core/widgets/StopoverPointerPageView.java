/*
 * A view that shows three page pointers and marks them active according to a page index read from
 * its XML attributes. initView reads the index and inflates the child layout into this view, and
 * onFinishInflate then binds the pointer views and sets their backgrounds. The layout must be
 * inflated before onFinishInflate runs, or binding finds no pointer views.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.MobyDev.IxtaTro.R;

public class StopoverPointerPageView extends LinearLayout {
    @BindView(R.id.pointer_left)
    View pointerLeft;
    @BindView(R.id.pointer_center)
    View pointerCenter;
    @BindView(R.id.pointer_right)
    View pointerRight;

    /**
     * Defaults to 0 when there are no attributes or the attribute is absent. It is read only at
     * construction, so changing it later does not restyle the pointers.
     */
    private int pageIndex;

    public StopoverPointerPageView(Context context) {
        super(context);
        initView(null);
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public StopoverPointerPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public StopoverPointerPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs,
                    com.ixtatro.R.styleable.StopoverPointerPageView, 0, 0);
            try {
                // first attribute of the styleable holds the page index
                pageIndex = styledAttrs.getInt(0, 0);
            } finally {
                // Recycling happens in finally, so the TypedArray is returned even if reading the
                // value throws.
                styledAttrs.recycle();
            }
        }

        // Inflates with this view as the root, so the pointer ids exist before onFinishInflate
        // binds them.
        inflate(getContext(), R.layout.view_stopover_pointer_page, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the three pointer fields; it must run before the backgrounds below are set.
        ButterKnife.bind(this);

        // Pointers fill from the left: index 0 or below leaves all inactive, 1 activates left, 2
        // left and center, and 3 or more all three.
        pointerLeft.setBackgroundResource(pageIndex > 0 ? R.drawable.pointer_page_active : R.drawable.pointer_page);
        pointerCenter.setBackgroundResource(pageIndex > 1 ? R.drawable.pointer_page_active : R.drawable.pointer_page);
        pointerRight.setBackgroundResource(pageIndex > 2 ? R.drawable.pointer_page_active : R.drawable.pointer_page);

    }
}
