/*
 * Starts the Bluebox from the incoming intent once the network is up. It tries provisioning,
 * builds a launcher from the intent and registers a state listener before calling initialise.
 */
package com.ixtatro.sdk.bluebox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welroria.blueboxife.BlueboxLauncher;
import com.welroria.blueboxife.NetworkStatus;
import com.welroria.blueboxife.util.BBProvisionManager;

public class BlueBoxLaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new BBProvisionManager(this).attemptProvision();
        BlueboxLauncher blueboxLauncher = new BlueboxLauncher(this, getIntent());

        blueboxLauncher.setOnBlueboxNetworkStateChangedListener(networkState -> {
            // Only CONNECTED triggers a launch. Other states are ignored, and no launch happens
            // outside this callback.
            if (networkState == NetworkStatus.CONNECTED) {
                blueboxLauncher.launchBluebox(getIntent());
            }
        });
        blueboxLauncher.initialise();
        // The activity closes right after initialise and shows no screen of its own.
        finish();
    }

}
