package com.ixtatro.test;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A process ends its app's background work with the app, Robolectric keeps it from test to test:
 * stops the previous test's RxJava timers and retries (the home banners' slide timer among them), so
 * that they post nothing to the main looper while this test's application is set up.
 */
public class StopBackgroundWork implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Schedulers.shutdown();
        Schedulers.start();
    }
}
