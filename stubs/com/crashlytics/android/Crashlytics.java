// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (not served here): plain, it sends nothing anywhere.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    /**
     * Drops the message, which Crashlytics adds to its crash reports.
     */
    public static void log(String msg) {
    }

    public static void logException(Throwable throwable) {
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
