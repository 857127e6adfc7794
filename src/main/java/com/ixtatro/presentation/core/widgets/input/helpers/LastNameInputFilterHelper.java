/*
 * Sets up an EditText for a last name as text without suggestions, limited to 100 characters.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class LastNameInputFilterHelper implements InputFilterHelper {
    /**
     * Package-private, so instances come from the shared constant.
     */
    LastNameInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }
}
