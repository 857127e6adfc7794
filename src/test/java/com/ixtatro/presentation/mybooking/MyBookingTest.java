/*
 * Drives the manage-booking form end to end under Robolectric. Every test goes through
 * openAndContinue, which starts the app, opens the first service item, fills in last name and
 * booking reference, and taps next. The ShadowPostingWebView shadow keeps the URL and body the web
 * view was asked to post, so the success case can read them back. The other two cases check the
 * inline validator messages, and that both entries survive leaving and reopening the form. main is
 * set only by the helper, so the helper must run before anything reads it.
 */
package com.ixtatro.presentation.mybooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.web.WebViewFragment;
import com.ixtatro.test.AppRunner;
import com.ixtatro.test.ShadowPostingWebView;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Declaring the shadow here swaps it in for every test in the class, which is what lets the posted
 * URL and data be read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class MyBookingTest {

    private MainActivity main;

    /**
     * Returns the form's root view after next has been tapped. Typing starts only after the
     * fragment has received its "update" command. The tap waits for the next button to be enabled,
     * so the click is not made on a disabled button.
     */
    private View openAndContinue(String lastName, String bookingReference) {
        main = AppRunner.startApp();
        AppRunner.openServiceItem(main, 0);
        MyBookingFragment form = AppRunner.waitForFragment(main, MyBookingFragment.class);
        AppRunner.waitForCommand(form, "update");
        View screen = form.getView();
        AppRunner.type(screen, R.id.edit_text_last_name, lastName);
        AppRunner.type(screen, R.id.edit_text_booking_reference, bookingReference);
        AppRunner.tapWhenEnabled(screen, R.id.button_next);
        // Pending main-thread work runs before returning, so callers assert on the state after
        // submitting.
        AppRunner.idle();
        return screen;
    }

    @Test
    public void continuePostsEncryptedParametersToManageBooking() {
        // A six-character reference passes validation. The posted body must start with EncParam=
        // and still contain the reference. The body itself is the assertion message, so a failure
        // prints it.
        openAndContinue("IVANOV", "KC7Q2P");
        ShadowPostingWebView webView = AppRunner.waitForPost(main);
        assertEquals("https://partnerbooking.airline.example:9443/managemybooking", webView.postedUrl);
        assertTrue(webView.postedData, webView.postedData.startsWith("EncParam=") && webView.postedData.contains("KC7Q2P"));
    }

    @Test
    public void invalidOrEmptyFieldsShowTheValidatorsMessages() {
        // A three-character reference with a valid last name: at first only the reference error is
        // expected, and the last-name error stays empty.
        View screen = openAndContinue("IVANOV", "KC7");
        ExtendedEditTextWrapper lastName = screen.findViewById(R.id.edit_text_last_name);
        TextView lastNameError = lastName.findViewById(R.id.text_view_input_error);
        TextView referenceError = screen.findViewById(R.id.edit_text_booking_reference).findViewById(R.id.text_view_input_error);
        AppRunner.waitFor(() -> referenceError.getText().length() > 0);
        assertEquals(LocalizedStringUtils.getString(R.string.validate_booking_reference), referenceError.getText().toString());
        assertEquals("", lastNameError.getText().toString());
        // Clearing the last name is expected to raise its validator message without another tap on
        // next.
        lastName.setText("");
        AppRunner.waitFor(() -> lastNameError.getText().length() > 0);
        assertEquals(LocalizedStringUtils.getString(R.string.validate_last_name), lastNameError.getText().toString());
        // No web view fragment is open, because the form never passed validation.
        assertTrue(AppRunner.findFragment(main.getSupportFragmentManager(), WebViewFragment.class) == null);
    }

    @Test
    public void entriesAreKeptWhenTheFormIsLeftAndOpenedAgain() {
        // The reference is too short, so the form stays open after next; back then closes it, and
        // the wait confirms it is gone.
        openAndContinue("IVANOV", "KC7");
        main.onBackPressed();
        AppRunner.waitFor(() -> AppRunner.findFragment(main.getSupportFragmentManager(), MyBookingFragment.class) == null);
        AppRunner.openServiceItem(main, 0);
        View again = AppRunner.waitForFragment(main, MyBookingFragment.class).requireView();
        ExtendedEditTextWrapper reference = again.findViewById(R.id.edit_text_booking_reference);
        // The reference is restored asynchronously, so it is polled; once it is back, the last
        // name is read directly.
        AppRunner.waitFor(() -> "KC7".equals(reference.getText()));
        assertEquals("IVANOV", ((ExtendedEditTextWrapper) again.findViewById(R.id.edit_text_last_name)).getText());
    }
}
