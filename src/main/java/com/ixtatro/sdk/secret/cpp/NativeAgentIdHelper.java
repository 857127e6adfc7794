/*
 * Supplies the agent ID from native code, passing the Context given at construction; the static
 * block loads the native library before any native call.
 */
package com.ixtatro.sdk.secret.cpp;

import android.content.Context;

import com.ixtatro.sdk.secret.interfaces.AgentIdHelper;

public class NativeAgentIdHelper implements AgentIdHelper {

    private final Context context;

    static {
        LibraryUtils.loadNativeLibrary();
    }

    public NativeAgentIdHelper(Context context) {
        this.context = context;
    }

    /**
     * Synchronized per instance, so calls on one helper run one at a time.
     */
    @Override
    public synchronized String getAgentId() {
        return get(context);
    }

    public native String get(Context context);
}
