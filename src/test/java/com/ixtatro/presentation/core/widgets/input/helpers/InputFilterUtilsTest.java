/*
 * Types fourteen digits one by one into a field that has the ticket-number filter. The field keeps
 * thirteen of them and shows a dash after the third, as "123-4567890123". filterTicketNumber
 * reduces that text to the bare digits, and formatTicketNumber puts the dash back. A two-digit
 * value, too short for a dash, comes back unchanged.
 */
package com.ixtatro.presentation.core.widgets.input.helpers;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ticket number as typed in its field ("123-4567890123") and as stored (13 digits). */
@RunWith(RobolectricTestRunner.class)
public class InputFilterUtilsTest {

    @Test
    public void typedTicketNumberIsStoredAsDigitsAndShownAgainAsTyped() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        InputFilterHelper.ticketNumberHelper.applyTo(field);
        for (char digit : "12345678901234".toCharArray()) {
            // Appending one digit per edit runs the filter on each change, as typing does, instead
            // of on a single pasted string.
            field.append(String.valueOf(digit));
        }
        assertEquals("123-4567890123", field.getText().toString());
        String stored = InputFilterUtils.filterTicketNumber(field.getText().toString());
        assertEquals("1234567890123", stored);

        field.setText(InputFilterUtils.formatTicketNumber(stored));
        assertEquals("123-4567890123", field.getText().toString());
        assertEquals("12", InputFilterUtils.formatTicketNumber("12"));
    }
}
