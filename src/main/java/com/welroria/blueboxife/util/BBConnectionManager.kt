/*
 * Asks ConnectivityManager again on every isNavigable read, so the answer follows network changes.
 * No active network gives false.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.net.ConnectivityManager

class BBConnectionManager(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True while the device has a connected network, so the WebView can move to another page.
     */
    val isNavigable: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected == true
}
