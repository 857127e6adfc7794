/*
 * Drives the check-in flow in the running app under Robolectric. The user opens check-in from the
 * bottom navigation and switches the search parameter to e-ticket number in a dialog. The form
 * then rejects a short number and accepts a dashed thirteen-digit one. The accepted search ends on
 * a web page whose query carries the ticket digits without the dash, plus the typed last name.
 */
package com.ixtatro.presentation.checkin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Test
    public void ticketCheckInShowsTheValidatorMessageThenOpensTheTicketsCheckInPage() {
        MainActivity main = AppRunner.startApp();
        main.findViewById(R.id.nav_check_in).performClick();
        View form = AppRunner.waitForFragment(main, CheckInFragment.class).requireView();
        form.findViewById(R.id.text_view_title).performClick();
        // The dialog is looked up by its tag and waited for, because it appears after the tap
        // rather than at once; the cast fails if another dialog holds that tag.
        CheckInParameterDialogFragment dialog = (CheckInParameterDialogFragment) AppRunner.waitFor(
                () -> AppRunner.findDialog(main.getSupportFragmentManager(), "DIALOG_TAG_CHECK_IN"));
        AppRunner.click(AppRunner.withText(dialog.requireDialog().getWindow().getDecorView(), "E-ticket number"));
        TextView title = form.findViewById(R.id.text_view_title);
        // Both conditions must hold before typing: the dialog has closed, and the title reads the
        // new parameter. Only then does the input go to the form under the e-ticket parameter.
        AppRunner.waitFor(() -> !dialog.isAdded() && title.getText().toString().equals("E-ticket number"));

        ExtendedEditTextWrapper ticket = form.findViewById(R.id.edit_text_field_value);
        AppRunner.type(form, R.id.edit_text_last_name, "Ivanov");
        // Eight digits is well short of the thirteen sent in the accepted case below, so Next
        // stays on the form and shows the field's error text.
        ticket.setText("46512345");
        form.findViewById(R.id.button_next).performClick();
        assertEquals("Enter a valid ticket number", AppRunner.shownText(ticket, R.id.text_view_input_error));

        ticket.setText("465-1234567890");
        form.findViewById(R.id.button_next).performClick();
        // The dash of "465-1234567890" is gone in the query: the ticket is sent as 4651234567890.
        assertEquals("https://airline.example/kz/en/check-in/e-ticket?ticket=4651234567890&lastName=Ivanov", AppRunner.waitForPage(main));
    }
}
