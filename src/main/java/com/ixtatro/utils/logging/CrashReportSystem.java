/*
 * Wraps Crashlytics: initialize registers it with Fabric, with its core turned off when enabled is
 * false, and the two record methods forward exceptions and log lines to the Crashlytics API.
 */
package com.ixtatro.utils.logging;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

final class CrashReportSystem {

    static void initialize(final Context ctx, boolean enabled) {
        final CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(!enabled)
                .build();

        final Crashlytics crashlytics = new Crashlytics.Builder()
                .core(core)
                .build();

        Fabric.with(ctx, crashlytics);
    }

    static void recordException(final Throwable t) {
        Crashlytics.logException(t);
    }

    static void recordLog(final String msg) {
        Crashlytics.log(msg);
    }

}
