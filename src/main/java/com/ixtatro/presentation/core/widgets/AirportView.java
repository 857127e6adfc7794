/*
 * Shows one airport slot, titled "from" or "to" according to an XML attribute. With no airport
 * set, it shows only a large title; once an airport is set, it switches to a small title plus the
 * airport's name and IATA code. Construction reads the attribute and inflates the layout, and
 * onFinishInflate binds the text views, sets the title and draws the current state. Colour setters
 * and setIsDark recolour the text directly, and whichever of them was called last wins.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.models.AirportModel;

import kz.MobyDev.IxtaTro.R;

public class AirportView extends FrameLayout {

    @BindView(R.id.text_view_title_large)
    TextView textViewTitleLarge;

    @BindView(R.id.text_view_title_small)
    TextView textViewTitleSmall;

    @BindView(R.id.text_view_name)
    TextView textViewName;

    @BindView(R.id.text_view_code)
    TextView textViewCode;

    /**
     * Starts as false, so a first setIsDark(false) changes nothing and leaves the layout's own
     * colours.
     */
    private boolean isDark;
    /**
     * Holds styleable index 0: a value of 0 picks the "from" title, and any other value picks
     * "to".
     */
    private int type;

    private AirportModel airportModel;

    public AirportView(Context context) {
        super(context);

        readAttributes(null);
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public AirportView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public AirportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, com.ixtatro.R.styleable.AirportView, 0, 0);

            try {
                // When the attribute is absent, the type stays 0, meaning "from"; views built in
                // code are always "from", since they have no attributes.
                type = a.getInt(0, 0);
            }
            finally {
                a.recycle();
            }
        }

        inflate(getContext(), R.layout.view_airport, this);
    }

    private void updateViews() {
        // A null model shows only the large title; a set model hides it and shows the small title,
        // the name and the code.
        textViewTitleLarge.setVisibility(airportModel == null ? View.VISIBLE : View.GONE);
        textViewTitleSmall.setVisibility(airportModel == null ? View.GONE : View.VISIBLE);
        textViewName.setVisibility(airportModel == null ? View.GONE : View.VISIBLE);
        textViewCode.setVisibility(airportModel == null ? View.GONE : View.VISIBLE);

        textViewName.setText(airportModel == null ? null : airportModel.getName());
        textViewCode.setText(airportModel == null ? null : airportModel.getIataCode());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        // Both titles get the same text, so the switch in updateViews only changes size, not
        // wording.
        String title = LocalizedStringUtils.getString(type == 0 ? R.string.from : R.string.to);
        textViewTitleLarge.setText(title);
        textViewTitleSmall.setText(title);

        updateViews();
    }

    public void setAirportCodeColour(int colour) {
        textViewCode.setTextColor(colour);
    }

    /**
     * Only valid after onFinishInflate, because updateViews touches the bound text views.
     */
    public void setAirportModel(AirportModel airportModel) {
        this.airportModel = airportModel;

        updateViews();
    }

    public void setAirportNameColour(int colour) {
        textViewName.setTextColor(colour);
    }

    public void setIsDark(boolean isDark) {
        // Repeated calls with the same value are skipped, so a later manual colour is not
        // overwritten by a redundant call.
        if (this.isDark != isDark) {
            this.isDark = isDark;

            // Dark mode uses black text and light mode uses white; the large title is left
            // unchanged in both cases.
            int textColour = this.isDark
                    ? Color.BLACK
                    : Color.WHITE;

            textViewTitleSmall.setTextColor(textColour);

            textViewName.setTextColor(textColour);
            textViewCode.setTextColor(textColour);
        }
    }

    /**
     * Colours both titles, unlike setIsDark, which leaves the large one alone.
     */
    public void setTitleColour(int colour) {
        textViewTitleLarge.setTextColor(colour);
        textViewTitleSmall.setTextColor(colour);
    }
}
