/*
 * Hooks AppRunner.servers() into Robolectric's setup, which calls it before each test's
 * application state is built.
 */
package com.ixtatro.test;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the stub servers and sets the host settings before the first application is created, as a
 * run sets them before the app starts: what the app reads at its start (the portal address) sees them.
 */
public class StartServers implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppRunner.servers();
    }
}
