/*
 * Obtains the partner token from native code, passing the Context given at construction; the
 * static block loads the native library before any native call.
 */
package com.ixtatro.sdk.secret.cpp;

import android.content.Context;

import com.ixtatro.sdk.secret.interfaces.PartnerTokenHelper;

public class NativePartnerTokenHelper implements PartnerTokenHelper {

    private final Context context;

    static {
        LibraryUtils.loadNativeLibrary();
    }

    public NativePartnerTokenHelper(Context context) {
        this.context = context;
    }

    @Override
    public synchronized String getPartnerToken() {
        return get(context);
    }

    public native String get(Context context);
}
