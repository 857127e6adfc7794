/*
 * Sets up an EditText for an email address of at most 100 characters.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.ixtatro.presentation.core.widgets.input.filters.RegExpInputFilter;

public class EmailInputFilterHelper implements InputFilterHelper {

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(100),
                new RegExpInputFilter("([^@]*)@?([^@]*)")
        });
    }
}
