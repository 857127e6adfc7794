/*
 * The constructor makes sure BBOptions is loaded and records whether the launch came from another
 * app. The host then registers a listener and calls initialise, which sends one GET to
 * blueboxFullURL with a five-second timeout. launchBluebox starts BBWebActivity in a new task,
 * passing on the intent's data.
 */
package com.welroria.blueboxife

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.welroria.blueboxife.util.BBOptions
import com.github.kittinunf.fuel.Fuel

/**
 * The host app's way into the portal. initialise checks that the portal answers and reports the
 * result, on the main thread, to the network state listener, which calls launchBluebox.
 */
class BlueboxLauncher(private val activity: Activity, intent: Intent) {
    /**
     * Null until set. A result that arrives earlier still shows the error toast but reaches no
     * listener.
     */
    private var networkStateListener: OnBlueboxNetworkStateChangedListener? = null

    init {
        // Options are loaded only when BBOptions.isInit is false, so later launchers in the same
        // process reuse them.
        if (!BBOptions.isInit)
            BBOptions.initOptions(activity)

        // A link opened from another app arrives as a view intent.
        BBOptions.launchedExternally = intent.action == Intent.ACTION_VIEW
    }

    fun setOnBlueboxNetworkStateChangedListener(listener: OnBlueboxNetworkStateChangedListener) {
        networkStateListener = listener
    }

    /**
     * Any HTTP answer, even an authentication request, means the portal is reachable. The calling
     * activity may finish meanwhile, so the toast uses the application context.
     */
    fun initialise() {
        Fuel.get(BBOptions.blueboxFullURL).timeout(5000).response { _, response, _ ->
            val networkStatus = if (response.statusCode > 0) NetworkStatus.CONNECTED else NetworkStatus.NOT_CONNECTED
            // Fuel's callback may run off the main thread, so both the toast and the listener call
            // are posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                if (networkStatus != NetworkStatus.CONNECTED)
                    Toast.makeText(activity.applicationContext, R.string.bb_toast_connection_error, Toast.LENGTH_SHORT).show()
                networkStateListener?.onNetworkStateChanged(networkStatus)
            }
        }
    }

    /**
     * Opens the portal. A link in the intent's data is handed on, and BBWebActivity opens it in its
     * content handler.
     */
    fun launchBluebox(intent: Intent) {
        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK. A null data
        // is passed on as it is.
        activity.applicationContext.startActivity(Intent(activity, BBWebActivity::class.java)
                .setData(intent.data)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnBlueboxNetworkStateChangedListener {
        fun onNetworkStateChanged(networkStatus: NetworkStatus)
    }
}
