/*
 * Variant of the input wrapper that changes only the inflated layout. All behaviour stays in
 * ExtendedEditTextWrapper, so the alternative layout must provide the same three view ids with the
 * same view types.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import kz.MobyDev.IxtaTro.R;

public class KcExtendedEditTextWrapper extends ExtendedEditTextWrapper {
    public KcExtendedEditTextWrapper(Context context) {
        super(context);
    }

    public KcExtendedEditTextWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KcExtendedEditTextWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_extended_edit_text_wrapper_kc;
    }
}
