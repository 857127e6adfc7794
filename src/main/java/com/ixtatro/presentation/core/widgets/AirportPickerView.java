/*
 * Shows a "from" and a "to" airport with a swap icon between them and forwards taps on any of the
 * three to a listener. The constructors read up to four optional colours and inflate the layout.
 * onFinishInflate then binds the child views, shows the current airports, wires the click handler
 * and applies whichever colours were set. Views made in code run that same step by hand, so the
 * setters work on every construction path once it has run.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatro.presentation.core.models.AirportModel;

import kz.MobyDev.IxtaTro.R;

/**
 * The one click handler serves all three children and tells them apart by identity.
 */
public class AirportPickerView extends FrameLayout implements View.OnClickListener {

    public interface Listener {
        void onFromClicked();
        void onToClicked();
        void onSwapClicked();
    }

    @BindView(R.id.view_from)
    AirportView airportViewFrom;

    @BindView(R.id.view_to)
    AirportView airportViewTo;

    @BindView(R.id.image_view_swap)
    ImageView imageViewSwap;

    /**
     * The colour fields stay null when the attribute is absent, so the child views keep their own
     * colours.
     */
    private Integer titleColour;

    private Integer airportNameColour;

    private Integer airportCodeColour;

    private Integer swapColour;

    /**
     * The airport fields start as null, which makes each AirportView show only its large title
     * until a model is set.
     */
    private AirportModel fromAirportModel;

    private AirportModel toAirportModel;

    private Listener listener;

    public AirportPickerView(Context context) {
        super(context);

        readAttributes(null);
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public AirportPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public AirportPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    /**
     * Colours must be read before onFinishInflate runs, because that step applies them to the
     * children.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, com.ixtatro.R.styleable.AirportPickerView, 0, 0);

            try {
                // Styleable index 2 maps to the title colour, 1 to the airport name, 0 to the code
                // and 3 to the swap icon; the black fallback is never used, because hasValue is
                // checked first.
                this.titleColour = a.hasValue(2)
                        ? a.getColor(2, Color.BLACK)
                        : null;

                this.airportNameColour = a.hasValue(1)
                        ? a.getColor(1, Color.BLACK)
                        : null;

                this.airportCodeColour = a.hasValue(0)
                        ? a.getColor(0, Color.BLACK)
                        : null;

                this.swapColour = a.hasValue(3)
                        ? a.getColor(3, Color.BLACK)
                        : null;
            }
            finally {
                a.recycle();
            }
        }

        // Inflating into this view makes the child views exist before binding happens in
        // onFinishInflate.
        inflate(getContext(), R.layout.view_airport_picker, this);
    }

    private void updateFromAirport() {
        airportViewFrom.setAirportModel(fromAirportModel);
    }

    private void updateToAirport() {
        airportViewTo.setAirportModel(toAirportModel);
    }

    @Override
    public void onClick(View v) {
        // A tap with no listener set is ignored.
        if (v == airportViewFrom) {
            if (listener != null) {
                listener.onFromClicked();
            }
        }
        else if (v == airportViewTo) {
            if (listener != null) {
                listener.onToClicked();
            }
        }
        else if (v == imageViewSwap) {
            if (listener != null) {
                listener.onSwapClicked();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first; every line below dereferences the bound child views.
        ButterKnife.bind(this);

        imageViewSwap.setImageResource(R.drawable.ic_swap);

        updateFromAirport();
        updateToAirport();

        airportViewFrom.setOnClickListener(this);
        airportViewTo.setOnClickListener(this);
        imageViewSwap.setOnClickListener(this);

        // Each colour is pushed to both airport views, so the two halves always match.
        if (titleColour != null) {
            airportViewFrom.setTitleColour(titleColour);
            airportViewTo.setTitleColour(titleColour);
        }
        if (airportNameColour != null) {
            airportViewFrom.setAirportNameColour(airportNameColour);
            airportViewTo.setAirportNameColour(airportNameColour);
        }
        if (airportCodeColour != null) {
            airportViewFrom.setAirportCodeColour(airportCodeColour);
            airportViewTo.setAirportCodeColour(airportCodeColour);
        }
        if (swapColour != null) {
            imageViewSwap.setColorFilter(swapColour);
        }
    }

    /**
     * Call only after onFinishInflate has bound the views, since the update writes straight to the
     * "from" child.
     */
    public void setFromAirportModel(AirportModel fromAirportModel) {
        this.fromAirportModel = fromAirportModel;

        updateFromAirport();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Call only after onFinishInflate has bound the views, since the update writes straight to the
     * "to" child.
     */
    public void setToAirportModel(AirportModel toAirportModel) {
        this.toAirportModel = toAirportModel;

        updateToAirport();
    }
}
