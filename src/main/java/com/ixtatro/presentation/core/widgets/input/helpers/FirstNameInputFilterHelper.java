/*
 * Sets up an EditText for a first name as text without suggestions, limited to 100 characters with
 * no character filtering.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class FirstNameInputFilterHelper implements InputFilterHelper {
    /**
     * Package-private, so instances come from the shared constant.
     */
    FirstNameInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(100)
        });
    }
}
