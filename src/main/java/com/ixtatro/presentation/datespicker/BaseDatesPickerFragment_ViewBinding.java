/*
 * Connects the fragment to its layout. The constructor looks up the required views, resolves two
 * colors and a padding, and puts a debounced click listener on the continue button that calls
 * onContinueClick. unbind reverses this by nulling the view fields and removing the listener, and
 * a second unbind throws IllegalStateException.
 */
package com.ixtatro.presentation.datespicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

import kz.MobyDev.IxtaTro.R;

public class BaseDatesPickerFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    private BaseDatesPickerFragment target;

    private View view;

    public BaseDatesPickerFragment_ViewBinding(final BaseDatesPickerFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing; the description names both the field and
        // the method, so the error shows which binding failed.
        View view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onContinueClick'");
        target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
        // The button is kept so unbind can clear its listener.
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
        target.bestFaresLegendView = Utils.findRequiredView(source, R.id.best_fares_legend_view, "field 'bestFaresLegendView'");
        target.textViewBestFaresLegend = Utils.findRequiredViewAsType(source, R.id.text_view_best_fares_legend, "field 'textViewBestFaresLegend'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved against the source view's context.
        target.enabledTextColor = ContextCompat.getColor(context, android.R.color.white);
        target.disabledTextColor = ContextCompat.getColor(context, R.color.disabled);
        target.plusDrawablePadding = res.getDimensionPixelSize(R.dimen.plus_drawable_padding);
    }

    @Override
    public void unbind() {
        BaseDatesPickerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind throw.
        this.target = null;
        target.tabLayout = null;
        target.recyclerView = null;
        target.buttonContinue = null;
        target.bestFaresLegendView = null;
        target.textViewBestFaresLegend = null;

        this.view.setOnClickListener(null);
        this.view = null;

        super.unbind();
    }
}
