/*
 * Looks up the fragment's layout views, fails if a required id is missing or has the wrong type,
 * and sends taps on the retry text view to onRetryClick. unbind reverses this once, nulling the
 * fragment's fields and detaching the click listener before the superclass unbinds.
 */
package com.ixtatro.presentation.web.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class BaseWebViewFragment_ViewBinding extends ChildFragment_ViewBinding {
    private BaseWebViewFragment target;

    /**
     * Kept so that unbind can remove the listener set on this view.
     */
    private View retryViewRef;

    public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
        target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
        retryViewRef = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
        // retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseWebViewFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.layoutNoSignal = null;
        target.textViewRetry = null;

        retryViewRef.setOnClickListener(null);
        retryViewRef = null;

        super.unbind();
    }
}
