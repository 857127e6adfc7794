// Stand-in for the Insider SDK's Insider entry point (not served here): only the members the app calls; it sends nothing.
package com.pelteno.insider;

import android.app.Application;

public enum Insider {
    Instance;

    private final InsiderUser currentUser = new InsiderUser();

    public void init(Application application, String partnerName) {
    }

    public void startTrackingGeofence() {
    }

    public void setSplashActivity(Class<?> splashActivity) {
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }
}
