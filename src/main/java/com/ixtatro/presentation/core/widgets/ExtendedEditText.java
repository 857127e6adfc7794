/*
 * EditText that reports back-key presses made while the keyboard is up, and every text change, to
 * optional listeners. It also offers a debounced, trimmed stream of its text. Only one listener of
 * each kind is held: setting another replaces it, and null turns that callback off.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ExtendedEditText extends AppCompatEditText {

    private OnBackPressedListener backPressedListener;
    private OnTextChangedListener textChangedListener;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees the key before the input method consumes it. Acting only on ACTION_UP
        // fires the listener once per press rather than on both down and up. The event still goes
        // to super, so the keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK  && event.getAction() == KeyEvent.ACTION_UP && backPressedListener != null)
            backPressedListener.onBackPressed(this);
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The listener gets the whole new text as a String, not just the changed range.
        if (textChangedListener != null)
            textChangedListener.onTextChanged(this, text.toString());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * The helper decides how input type and filters are set; this method only hands it the view.
     */
    public void setInputType(InputFilterHelper inputFilterHelper) {
        inputFilterHelper.applyTo(this);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        backPressedListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        textChangedListener = listener;
    }

    /**
     * Emits only after 200 ms without further changes, so quickly typing "abc" yields one value.
     * Each value is trimmed, so " ab " arrives as "ab". Debounce delivers on RxJava's computation
     * scheduler, so subscribers must switch to the main thread before touching views.
     */
    public Observable<String> observeTextChanges() {
        return RxTextView.textChanges(this)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .map(String::trim);
    }

    public interface OnBackPressedListener {
        void onBackPressed(ExtendedEditText editText);
    }

    public interface OnTextChangedListener {
        void onTextChanged(View view, String text);
    }
}
