/*
 * Connects AirportsFragment's annotated fields to views in its layout, wires the retry text to
 * onRetryClick and resolves the search text color. unbind reverses this. Each required lookup
 * throws if the id is missing or the view has the wrong type.
 */
package com.ixtatro.presentation.airports;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class AirportsFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    private AirportsFragment target;

    /**
     * Kept so unbind can remove the click listener installed on the retry view.
     */
    private View viewRetry;

    public AirportsFragment_ViewBinding(final AirportsFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
        // One lookup serves both the field and the click handler, so a failure message names both.
        view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
        target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
        viewRetry = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // triggers one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        Context context = source.getContext();
        // Resolved once from the layout's context at bind time. As an int it needs no clearing in
        // unbind.
        target.searchTextColor = ContextCompat.getColor(context, R.color.hint_text);
    }

    @Override
    public void unbind() {
        AirportsFragment target = this.target;
        // Clearing target below means a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layoutNoSignal = null;
        target.textViewRetry = null;
        target.progressBar = null;

        viewRetry.setOnClickListener(null);
        viewRetry = null;

        super.unbind();
    }
}
