/*
 * Wires HotelsFragment's views from the inflated layout and later clears them. The constructor
 * looks up each required view by id; Utils throws when a view is missing or has the wrong type. It
 * also attaches a debouncing click listener to the retry text that calls onRetryClick. unbind
 * nulls the fields and removes that listener.
 */
package com.ixtatro.presentation.stopover.hotels;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class HotelsFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    private HotelsFragment target;
    private View retryView;

    public HotelsFragment_ViewBinding(HotelsFragment target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
        // One lookup serves both the textViewRetry field and the onRetryClick handler.
        View view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
        target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
        // Kept so that unbind can remove the click listener from the same view.
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onRetryClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override // com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        HotelsFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target != null) {
            this.target = null;
            target.recyclerView = null;
            target.layoutNoSignal = null;
            target.textViewRetry = null;
            target.progressBar = null;
            retryView.setOnClickListener(null);
            retryView = null;
            // Fields held by the base class are cleared after this class's own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
