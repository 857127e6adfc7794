/*
 * Tracks foreground state with one counter that every activity start raises and every stop lowers;
 * isAppInForeground only reads it. The other callbacks are empty.
 */
package com.ixtatro.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities, so the app is in the foreground while at least one of them
 * is visible.
 */
public class IxtaTroActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onStart and onStop. When one activity opens another, the new
     * one starts before the old one stops, so the count stays above zero during the switch.
     */
    private int startedActivities;

    public boolean isAppInForeground() {
        // Zero means every started activity has also stopped.
        return startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
