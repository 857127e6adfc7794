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
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class MyBookingTest {

    private MainActivity main;

    private View openAndContinue(String lastName, String bookingReference) {
        main = AppRunner.startApp();
        AppRunner.openServiceItem(main, 0);
        View screen = AppRunner.waitForFragment(main, MyBookingFragment.class).getView();
        ((ExtendedEditTextWrapper) screen.findViewById(R.id.edit_text_last_name)).setText(lastName);
        ((ExtendedEditTextWrapper) screen.findViewById(R.id.edit_text_booking_reference)).setText(bookingReference);
        View next = screen.findViewById(R.id.button_next);
        AppRunner.waitFor(next::isEnabled);
        next.performClick();
        AppRunner.idle();
        return screen;
    }

    @Test
    public void continuePostsEncryptedParametersToManageBooking() {
        openAndContinue("IVANOV", "KC7Q2P");
        WebViewFragment web = AppRunner.waitForFragment(main, WebViewFragment.class);
        ShadowPostingWebView webView = Shadow.extract(web.getView().findViewById(R.id.web_view));
        AppRunner.waitFor(() -> webView.postedUrl);
        assertEquals("https://partnerbooking.airline.example:9443/managemybooking", webView.postedUrl);
        assertTrue(webView.postedData, webView.postedData.startsWith("EncParam=") && webView.postedData.contains("KC7Q2P"));
    }

    @Test
    public void invalidOrEmptyFieldsShowTheValidatorsMessages() {
        View screen = openAndContinue("IVANOV", "KC7");
        ExtendedEditTextWrapper lastName = screen.findViewById(R.id.edit_text_last_name);
        TextView lastNameError = lastName.findViewById(R.id.text_view_input_error);
        TextView referenceError = screen.findViewById(R.id.edit_text_booking_reference).findViewById(R.id.text_view_input_error);
        AppRunner.waitFor(() -> referenceError.getText().length() > 0);
        assertEquals(LocalizedStringUtils.getString(R.string.validate_booking_reference), referenceError.getText().toString());
        assertEquals("", lastNameError.getText().toString());
        lastName.setText("");
        AppRunner.waitFor(() -> lastNameError.getText().length() > 0);
        assertEquals(LocalizedStringUtils.getString(R.string.validate_last_name), lastNameError.getText().toString());
        assertTrue(AppRunner.findFragment(main.getSupportFragmentManager(), WebViewFragment.class) == null);
    }
}
