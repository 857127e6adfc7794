// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (not served here): plain, it only lets the code run.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    public static class Builder {

        /**
         * The flag is ignored, unlike in Crashlytics' own builder.
         */
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
