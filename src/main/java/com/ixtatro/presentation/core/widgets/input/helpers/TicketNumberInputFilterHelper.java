/*
 * Sets up an EditText for a ticket number using the phone keyboard and TicketNumberInputFilter.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.ixtatro.presentation.core.widgets.input.filters.TicketNumberInputFilter;

public class TicketNumberInputFilterHelper implements InputFilterHelper {
    TicketNumberInputFilterHelper() {}

    @Override
    public void applyTo(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The ticket filter is the only one here; its pattern alone limits the length to 14
        // characters.
        editText.setFilters(new InputFilter[]{
                new TicketNumberInputFilter()
        });
    }
}
