/*
 * Builds its dialog in code rather than from a layout: a plain Dialog in BaseDialogTheme holds a
 * single ProgressBar on a transparent window, and neither back nor a touch outside dismisses it.
 */
package com.ixtatro.presentation.core.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;

import kz.MobyDev.IxtaTro.R;

/**
 * A spinner over the screen that the user cannot cancel; ProgressUtils shows and hides it by tag.
 */
public class ProgressDialogFragment extends BaseMvpDialogFragment<ProgressDialogArguments> {

    @Override
    protected int getLayoutId() {
        // no custom layout: the dialog holds a single progress bar
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * The view argument is not used. The content is a ProgressBar made here, because getLayoutId
     * supplies no layout.
     */
    @Override
    protected Dialog createDialogView(View view, Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getSafeContext(), R.style.BaseDialogTheme);
        dialog.setContentView(new ProgressBar(getSafeContext()));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // getWindow can return null, so the transparent background is set only when a window
        // exists. With it, only the spinner shows over the screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
