/*
 * Builds a push message whose params entry is JSON naming a screen and its parameters, fires the
 * pending intent that NotificationClickHelper makes for it, and checks that the named screen opens
 * with fields filled from those parameters.
 */
package com.ixtatro.sdk.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtatro.presentation.checkin.CheckInFragment;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.mybooking.MyBookingFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickHelperTest {

    @Test
    public void clickOnManageMyBookingPushOpensMyBookingFilled() throws Exception {
        MainActivity main = AppRunner.startApp();
        click(main, "{\"screen\":\"ManageMyBooking\",\"screenParams\":{\"surname\":\"IVANOV\",\"bookingReference\":\"KC7Q2P\"}}");

        MyBookingFragment booking = AppRunner.waitForFragment(main, MyBookingFragment.class);
        // The fields fill after the screen opens, so the test waits on the booking reference and
        // then reads the surname directly.
        AppRunner.waitFor(() -> "KC7Q2P".equals(text(booking, R.id.edit_text_booking_reference)));
        assertEquals("IVANOV", text(booking, R.id.edit_text_last_name));
        // The click also starts MainActivity, which Robolectric records on the application's
        // shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void clickOnCheckInPushOpensCheckInWithTicketNumber() throws Exception {
        MainActivity main = AppRunner.startApp();
        click(main, "{\"screen\":\"Check-in\",\"screenParams\":{\"surname\":\"IVANOV\","
                + "\"typeID\":{\"typeIDValue\":\"ticketReference\",\"value\":\"4651234567890\"}}}");

        CheckInFragment checkIn = AppRunner.waitForFragment(main, CheckInFragment.class);
        // The 13-digit ticket number shows with a dash after its first three digits:
        // "4651234567890" becomes "465-1234567890".
        AppRunner.waitFor(() -> "465-1234567890".equals(text(checkIn, R.id.edit_text_field_value)));
        assertEquals("IVANOV", text(checkIn, R.id.edit_text_last_name));
    }

    private static void click(MainActivity main, String params) throws Exception {
        // The whole JSON goes in one data entry under "params".
        RemoteMessage push = new RemoteMessage.Builder("app").addData("params", params).build();
        // send() fires the pending intent as a notification tap would.
        new NotificationClickHelper(main).createPendingIntent(push, 25).send();
    }

    private static String text(Fragment fragment, int id) {
        // The input fields are ExtendedEditTextWrapper views, whose getText returns a String.
        return ((ExtendedEditTextWrapper) fragment.getView().findViewById(id)).getText();
    }
}
