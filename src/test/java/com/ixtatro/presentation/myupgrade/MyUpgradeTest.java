/*
 * Checks the upgrade form, which is the second service item. open() stores the activity in main
 * and waits for the form's "update" command. check() types last name and reference and taps check.
 * A known pair is expected to open the offer page, with reference, last name and language in its
 * query. An unknown pair shows the server's message in the failure dialog, and the toolbar's info
 * item opens a fixed page.
 */
package com.ixtatro.presentation.myupgrade;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUpgradeTest {

    private MainActivity main;

    private View open() {
        main = AppRunner.startApp();
        AppRunner.openServiceItem(main, 1);
        MyUpgradeFragment form = AppRunner.waitForFragment(main, MyUpgradeFragment.class);
        AppRunner.waitForCommand(form, "update");
        return form.getView();
    }

    private void check(View screen, String lastName, String bookingReference) {
        AppRunner.type(screen, R.id.edit_text_last_name, lastName);
        AppRunner.type(screen, R.id.edit_text_booking_reference, bookingReference);
        AppRunner.tapWhenEnabled(screen, R.id.button_check);
    }

    @Test
    public void knownBookingOpensTheUpgradePage() {
        check(open(), "IVANOV", "KC7Q2P");
        // The expected query has pnr, lastName and lang, in that order, taken from the typed
        // values and the app language.
        assertEquals("https://airline.example/my-upgrade/offer?pnr=KC7Q2P&lastName=IVANOV&lang=en", AppRunner.waitForPage(main));
    }

    @Test
    public void unknownBookingShowsTheServersMessage() {
        // Same reference with a different last name: the stub server rejects it, and the dialog's
        // subtitle carries the server text unchanged.
        check(open(), "PETROV", "KC7Q2P");
        TextView message = AppRunner.waitForDialog(main, "DIALOG_TAG_MY_UPGRADE_FAILED").findViewById(R.id.text_view_subtitle);
        assertEquals("Booking not found", message.getText().toString());
    }

    @Test
    public void infoLinkOpensItsPage() {
        Toolbar toolbar = open().findViewById(R.id.toolbar);
        // performIdentifierAction runs the info item's action as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.menu_info, 0);
        assertEquals("https://airline.example/kz/en/my-upgrade", AppRunner.waitForPage(main));
    }
}
