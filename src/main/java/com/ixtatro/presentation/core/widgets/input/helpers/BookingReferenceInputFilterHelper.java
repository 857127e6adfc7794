/*
 * Sets up an EditText for a booking reference: text without suggestions, upper-cased, at most six
 * characters, letters and digits only.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.ixtatro.presentation.core.widgets.input.filters.RegExpInputFilter;

public class BookingReferenceInputFilterHelper implements InputFilterHelper {
    /**
     * Package-private, so callers use the shared constant in InputFilterHelper.
     */
    BookingReferenceInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Filters run in array order, so AllCaps upper-cases input before the length and pattern
        // filters see it.
        editText.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(6),
                new RegExpInputFilter("[a-zA-Z0-9]*")
        });
    }
}
