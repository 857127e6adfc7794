/*
 * Compound view with two panels, one for departure and one for return, each holding a header text
 * and a value text. Every constructor reads optional XML attributes and inflates the child layout
 * into itself. onFinishInflate then binds the child views and applies the backgrounds and texts
 * captured from those attributes. The code-only constructor gets no inflation callback, so it
 * calls onFinishInflate itself. The public setters write to bound fields, so they work only after
 * that binding has run.
 */
package com.ixtatro.presentation.core.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.MobyDev.IxtaTro.R;

public class DepartureAndReturnView extends FrameLayout {

    /**
     * Filled by the binding step in onFinishInflate and null before it, like the other bound views
     * below.
     */
    @BindView(R.id.text_view_departure_header)
    TextView textViewDepartureHeader;

    @BindView(R.id.text_view_departure)
    TextView textViewDeparture;

    @BindView(R.id.text_view_return_header)
    TextView textViewReturnHeader;

    @BindView(R.id.text_view_return)
    TextView textViewReturn;

    @BindView(R.id.departure_view_container)
    View departureViewContainer;

    @BindView(R.id.return_view_container)
    View returnViewContainer;

    /**
     * Read from XML. When true, the departure panel gets the left-rounded background and the
     * return panel the right-rounded one; otherwise both get the plain clickable background.
     */
    private boolean roundedBackground;
    /**
     * Null when the attribute is absent, in which case onFinishInflate leaves the texts from the
     * inflated layout untouched.
     */
    private String departureText;
    private String returnText;

    public DepartureAndReturnView(Context context) {
        super(context);
        readAttributes(null);
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public DepartureAndReturnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public DepartureAndReturnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(21)
    public DepartureAndReturnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The indexes read below are positions in this styleable array and must match its
            // attribute order.
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, com.ixtatro.R.styleable.DepartureAndReturnView, 0, 0);
            try {
                roundedBackground = styledAttributes.getBoolean(1, false);
                departureText = styledAttributes.getString(2);
                returnText = styledAttributes.getString(0);
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                styledAttributes.recycle();
            }
        }
        // Inflation runs even when there are no attributes, so the code-only constructor also has
        // its children before it calls onFinishInflate.
        inflate(getContext(), R.layout.view_departure_and_return, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before every use of the annotated fields below.
        ButterKnife.bind(this);

        Drawable departureBackground = roundedBackground ? getResources().getDrawable(R.drawable.background_clickable_rounding_left) : getResources().getDrawable(R.drawable.background_clickable);
        Drawable returnBackground = roundedBackground ? getResources().getDrawable(R.drawable.background_clickable_rounding_right) : getResources().getDrawable(R.drawable.background_clickable);
        departureViewContainer.setBackground(departureBackground);
        returnViewContainer.setBackground(returnBackground);

        // A null text keeps whatever the inflated layout already shows for that side.
        if (departureText != null) {
            textViewDeparture.setText(departureText);
            textViewDepartureHeader.setText(departureText);
        }

        if (returnText != null) {
            textViewReturn.setText(returnText);
            textViewReturnHeader.setText(returnText);
        }
    }

    /**
     * Each setter writes straight to a bound view, so it must not run before onFinishInflate has
     * bound the fields.
     */
    public void setDeparture(String departure) {
        textViewDeparture.setText(departure);
    }

    public void setDepartureHeader(String departureHeader) {
        textViewDepartureHeader.setText(departureHeader);
    }

    public void setReturn(String returnStr) {
        textViewReturn.setText(returnStr);
    }

    public void setReturnHeader(String returnHeader) {
        textViewReturnHeader.setText(returnHeader);
    }
}
