/*
 * Forwards a check-in ID to native code along with the stored Context and returns the native
 * string result; the static block loads the native library when the class is first initialized.
 */
package com.ixtatro.sdk.secret.cpp;

import android.content.Context;

import com.ixtatro.sdk.secret.interfaces.BookingHelper;

public class NativeBookingHelper implements BookingHelper {

    private final Context context;

    static {
        LibraryUtils.loadNativeLibrary();
    }

    public NativeBookingHelper(Context context) {
        this.context = context;
    }

    @Override
    public synchronized String forwardBooking(String checkInId) {
        return forward(context, checkInId);
    }

    public native String forward(Context context, String checkInId);
}
