/*
 * Exception-logging hook that ignores its arguments and does nothing.
 */
package com.ixtatro.presentation.utils.dialogs;

import android.content.Context;

public class DebugUtils {
    public static void logException(Context context, Throwable throwable) {
        // intentionally does nothing
    }
}
