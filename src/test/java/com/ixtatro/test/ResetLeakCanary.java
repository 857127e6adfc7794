/*
 * Runs in Robolectric's setup before each test's application state is built, and clears only
 * LeakCanaryInternals' static installedRefWatcher field.
 */
package com.ixtatro.test;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A process creates its application once, Robolectric once per test: forgets the previous test's
 * LeakCanary install, so that IxtaTroApplication.onCreate may install it again.
 */
public class ResetLeakCanary implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        LeakCanaryInternals.installedRefWatcher = null;
    }
}
