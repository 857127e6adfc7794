/*
 * Sets up an EditText for a password of at most 100 characters.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class PasswordInputFilterHelper implements InputFilterHelper {
    @Override
    public void applyTo(EditText editText) {
        // The password variation makes the field mask the typed characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(100)
        });
    }
}
