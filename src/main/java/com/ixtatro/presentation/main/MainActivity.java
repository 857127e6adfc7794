/*
 * Hosts the main screen: Moxy fills the presenter field, back presses go to that presenter, and a
 * Wi-Fi SSID helper runs only while the activity is resumed.
 */
package com.ixtatro.presentation.main;

import android.os.Bundle;

import com.ixtatro.presentation.core.mvp.BaseMvpActivity;
import com.ixtatro.presentation.main.navigator.Navigator;
import com.ixtatro.sdk.bluebox.WiFiSsidBehaviour;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class MainActivity extends BaseMvpActivity implements MainView {

    @InjectPresenter
    MainPresenter presenter;

    /**
     * Both helpers are built with the activity itself when the object is constructed, before
     * onCreate runs.
     */
    private final Navigator navigator = new Navigator(this);

    private final WiFiSsidBehaviour wifiSsidBehaviour = new WiFiSsidBehaviour(this);

    @Override
    public MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system's default back handling is skipped here
        // and the presenter decides what back does.
        presenter.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wifiSsidBehaviour.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped in onPause to pair with the start in onResume.
        wifiSsidBehaviour.stop();
    }
}
