/*
 * Binds ChildFragment's color field. After the base binding runs, it resolves R.color.primary_dark
 * through the source view's context and writes the result straight into the package-private field.
 */
package com.ixtatro.presentation.core;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ChildFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    public ChildFragment_ViewBinding(final ChildFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        target.primaryDarkColor = ContextCompat.getColor(context, R.color.primary_dark);
    }
}
