/*
 * Sets up an EditText for a flight number with a prefix: text without suggestions, upper-cased, up
 * to six letters or digits.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.ixtatro.presentation.core.widgets.input.filters.RegExpInputFilter;

public class FlightNumberWithPrefixFilterHelper implements InputFilterHelper {
    /**
     * The implicit public constructor lets code outside the package create it, unlike the
     * package-private helpers.
     */
    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // AllCaps comes first, so the later filters see upper-case text.
        editText.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(6),
                new RegExpInputFilter("[a-zA-Z0-9]*")
        });
    }
}
