/*
 * Sets up an EditText for a membership number as numeric input of at most nine characters.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class MembershipNumberInputFilterHelper implements InputFilterHelper {
    /**
     * Package-private, so instances come from the shared constant.
     */
    MembershipNumberInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(9)
        });
    }
}
