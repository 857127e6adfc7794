/*
 * Shows the splash layout and links the location-permission result to the presenter's navigation
 * gate. allowNavigation is sent when no permission request is made or when request code 10000 is
 * granted, and blockNavigation is sent when that code is denied. A back press asks the presenter
 * to exit the app, and the Navigator built on this activity reaches the base class through
 * getNavigator.
 */
package com.ixtatro.presentation.splash;

import android.os.Bundle;

import com.ixtatro.presentation.core.mvp.BaseMvpActivity;
import com.ixtatro.presentation.splash.navigator.Navigator;
import com.ixtatro.sdk.bluebox.WiFiSsidPermissionUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class SplashActivity extends BaseMvpActivity implements SplashView {

    @InjectPresenter
    SplashPresenter presenter;

    private final Navigator navigator = new Navigator(this);

    @Override
    public void onPermissionDenied(int requestCode) {
        // Only request code 10000 is acted on, so a denial for any other code leaves the
        // navigation gate as it was.
        if (requestCode == 10000) {
            presenter.blockNavigation();
        }
    }

    @Override
    public void onBackPressed() {
        presenter.exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Without a location permission request, navigation is allowed at once; otherwise it waits
        // for a permission callback.
        if (!WiFiSsidPermissionUtils.requestLocationPermission(permissionHelper)) {
            presenter.allowNavigation();
        }
    }

    @Override
    public SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 10000) {
            presenter.allowNavigation();
        }
    }
}
