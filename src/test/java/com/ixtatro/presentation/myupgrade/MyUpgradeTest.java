package com.ixtatro.presentation.myupgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.web.WebViewFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyUpgradeTest {

    private MainActivity main;

    private View open() {
        main = AppRunner.startApp();
        AppRunner.openServiceItem(main, 1);
        return AppRunner.waitForFragment(main, MyUpgradeFragment.class).getView();
    }

    private void check(View screen, String lastName, String bookingReference) {
        ((ExtendedEditTextWrapper) screen.findViewById(R.id.edit_text_last_name)).setText(lastName);
        ((ExtendedEditTextWrapper) screen.findViewById(R.id.edit_text_booking_reference)).setText(bookingReference);
        View button = screen.findViewById(R.id.button_check);
        AppRunner.waitFor(button::isEnabled);
        button.performClick();
    }

    private String webPage() {
        WebView webView = AppRunner.waitForFragment(main, WebViewFragment.class).getView().findViewById(R.id.web_view);
        return AppRunner.waitFor(() -> shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void knownBookingOpensTheUpgradePage() {
        check(open(), "IVANOV", "KC7Q2P");
        assertEquals("https://airline.example/my-upgrade/offer?pnr=KC7Q2P&lastName=IVANOV&lang=en", webPage());
    }

    @Test
    public void unknownBookingShowsTheServersMessage() {
        check(open(), "PETROV", "KC7Q2P");
        TextView message = AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.text_view_subtitle));
        assertEquals("Booking not found", message.getText().toString());
    }

    @Test
    public void infoLinkOpensItsPage() {
        Toolbar toolbar = open().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_info, 0);
        assertEquals("https://airline.example/kz/en/my-upgrade", webPage());
    }
}
