/*
 * Draws a passenger count between minus and plus image buttons, inflated from a layout into this
 * frame. Taps on the buttons do not change the count; they only notify the registered listener,
 * which is expected to call updateCounter with the new number and the allowed directions. Views
 * and colours are bound by ButterKnife in onFinishInflate, so none of the bound fields may be used
 * before that has run.
 */
package com.ixtatro.presentation.home.booking.dialogs.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kz.MobyDev.IxtaTro.R;

public class PassengersCounterView extends FrameLayout {

    @BindView(R.id.text_view_number)
    TextView textViewNumber;

    @BindView(R.id.image_view_minus)
    AppCompatImageView imageViewMinus;

    @BindView(R.id.image_view_plus)
    AppCompatImageView imageViewPlus;

    @BindColor(R.color.blue_gray)
    int disabledViewColor;

    @BindColor(R.color.gray_text)
    int numberColor;

    private PassengersNumberChangeListener changeListener;

    public PassengersCounterView(Context context) {
        super(context);
        // attrs is unused by initView, so all three constructors inflate the same layout.
        initView(null);
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public PassengersCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PassengersCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_passengers_counter, this);
    }

    /**
     * An empty text reads as 0; any other text must be a decimal integer or parseInt throws
     * NumberFormatException, and updateCounter only ever writes such a number.
     */
    public int getPassengersNumber() {
        return TextUtils.isEmpty(this.textViewNumber.getText()) ? 0 : Integer.parseInt(this.textViewNumber.getText().toString());
    }

    @OnClick(R.id.image_view_minus)
    void onDecreaseClick() {
        if (changeListener != null) {
            changeListener.onDecrease(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow the inflate in the constructors, because the annotated views are
        // looked up among the inflated children.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_view_plus)
    void onIncreaseClick() {
        if (changeListener != null) {
            changeListener.onIncrease(this);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setPassengersNumberChangeListener(PassengersNumberChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Example: updateCounter(0, true, false) shows 0 in the disabled colour, leaves plus untinted
     * and enabled, and tints and disables minus so its taps no longer reach the listener.
     */
    public void updateCounter(int number, boolean isIncreaseEnabled, boolean isDecreaseEnabled) {
        textViewNumber.setText(String.valueOf(number));
        if (number == 0) {
            textViewNumber.setTextColor(disabledViewColor);
        } else {
            textViewNumber.setTextColor(numberColor);
        }

        if (isIncreaseEnabled) {
            imageViewPlus.setColorFilter(null);
        } else {
            imageViewPlus.setColorFilter(disabledViewColor);
        }
        imageViewPlus.setEnabled(isIncreaseEnabled);

        if (isDecreaseEnabled) {
            imageViewMinus.setColorFilter(null);
        } else {
            imageViewMinus.setColorFilter(disabledViewColor);
        }
        imageViewMinus.setEnabled(isDecreaseEnabled);
    }

    /**
     * Each callback receives the counter that was tapped, so one listener can serve several
     * counters.
     */
    public interface PassengersNumberChangeListener {
        void onIncrease(View view);
        void onDecrease(View view);
    }

}
