/*
 * Connects CheckInFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view, casts it into the fragment's fields and wires debounced click listeners to
 * onParameterTypeClick and onNextClick. unbind clears those fields and listeners, then lets the
 * parent binding clean up its own. Parent binding runs first on creation and last on unbind, and a
 * second unbind throws.
 */
package com.ixtatro.presentation.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class CheckInFragment_ViewBinding extends ChildFragment_ViewBinding {
    /**
     * Non-null only while bound; unbind uses null as the marker that cleanup already happened.
     */
    private CheckInFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View textViewHeaderClickView;
    private View textViewTitleClickView;
    private View buttonNextClickView;

    public CheckInFragment_ViewBinding(CheckInFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error.
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        View view;
        view = Utils.findRequiredView(source, R.id.text_view_header, "field 'textViewHeader' and method 'onParameterTypeClick'");
        target.textViewHeader = Utils.castView(view, R.id.text_view_header, "field 'textViewHeader'", TextView.class);

        this.textViewHeaderClickView = view;

        // ButterKnife's debouncing listener drops a second click that arrives in quick succession,
        // so one tap cannot trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onParameterTypeClick();
            }
        });

        // The title is bound to the same handler as the header, so tapping either opens the
        // parameter dialog.
        view = Utils.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle' and method 'onParameterTypeClick'");
        target.textViewTitle = Utils.castView(view, R.id.text_view_title, "field 'textViewTitle'", TextView.class);

        this.textViewTitleClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onParameterTypeClick();
            }
        });

        // These views have no click handlers, so the typed lookup both finds and casts in one
        // step.
        target.textViewSmallScreen = Utils.findRequiredViewAsType(source, R.id.text_view_small_screen, "field 'textViewSmallScreen'", TextView.class);
        target.textViewLargeScreen = Utils.findRequiredViewAsType(source, R.id.text_view_large_screen, "field 'textViewLargeScreen'", TextView.class);
        target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'editTextLastName'", ExtendedEditTextWrapper.class);
        target.editTextFieldValue = Utils.findRequiredViewAsType(source, R.id.edit_text_field_value, "field 'editTextFieldValue'", ExtendedEditTextWrapper.class);

        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);

        this.buttonNextClickView = view;

        // Tapping next runs onNextClick, which submits the check-in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClick();
            }
        });

    }

    @Override
    public void unbind() {
        CheckInFragment target = this.target;
        // A null target means unbind already ran, which leads to the IllegalStateException below.
        if (target != null) {
            this.target = null;

            target.content = null;
            target.textViewHeader = null;
            target.textViewTitle = null;
            target.textViewSmallScreen = null;
            target.textViewLargeScreen = null;
            target.editTextLastName = null;
            target.editTextFieldValue = null;
            target.buttonNext = null;

            // Listeners are removed so the views no longer hold callbacks into the fragment after
            // unbinding.
            textViewHeaderClickView.setOnClickListener(null);
            this.textViewHeaderClickView = null;
            textViewTitleClickView.setOnClickListener(null);
            this.textViewTitleClickView = null;
            buttonNextClickView.setOnClickListener(null);
            this.buttonNextClickView = null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The parent's bindings are released after this class's own.
        super.unbind();
    }

}
