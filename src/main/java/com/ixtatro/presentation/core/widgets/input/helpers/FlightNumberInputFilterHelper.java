/*
 * Sets up an EditText for a flight number as numeric input of at most four characters.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class FlightNumberInputFilterHelper implements InputFilterHelper {
    /**
     * Package-private, so instances come from the shared constant.
     */
    FlightNumberInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(4)
        });
    }
}
