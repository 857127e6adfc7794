/*
 * Base fragment that, once created, sets the status bar to the primary dark color bound from
 * resources.
 */
package com.ixtatro.presentation.core;

import android.os.Bundle;

import butterknife.BindColor;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

import kz.MobyDev.IxtaTro.R;

public abstract class ChildFragment extends BaseMvpFragment {
    /**
     * ChildFragment_ViewBinding fills this from R.color.primary_dark.
     */
    @BindColor(R.color.primary_dark) int primaryDarkColor;

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setStatusBarColor(primaryDarkColor);
    }
}
