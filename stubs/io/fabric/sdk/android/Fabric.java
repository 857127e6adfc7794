// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served here): plain, it only lets the code run.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Starts none of the kits, unlike Fabric, which initialises them.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
