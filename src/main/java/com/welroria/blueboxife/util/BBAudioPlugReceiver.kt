/*
 * Each broadcast recomputes isPlugged from the event plus AudioManager's view of the other kind of
 * output. The result goes to onPlugChanged even when it has not changed.
 */
package com.welroria.blueboxife.util

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Reports whether headphones, wired or Bluetooth, are connected each time a headset or Bluetooth
 * broadcast arrives. The headset broadcast is sticky, so registering reports the current state.
 */
class BBAudioPlugReceiver(context: Context, private val onPlugChanged: (Boolean) -> Unit) : BroadcastReceiver() {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var isPlugged = false

    override fun onReceive(context: Context, intent: Intent) {
        isPlugged = when (intent.action) {
            // A headset state of 1 means a wired headset is plugged in. Bluetooth A2DP still
            // counts after the wire is pulled.
            Intent.ACTION_HEADSET_PLUG -> intent.getIntExtra("state", 0) == 1 || audioManager.isBluetoothA2dpOn
            // Only STATE_CONNECTED counts, and a missing extra is read as disconnected, which
            // leaves the wired headset to decide.
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED ->
                intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED) == BluetoothAdapter.STATE_CONNECTED
                        || audioManager.isWiredHeadsetOn
            else -> audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
        }
        onPlugChanged(isPlugged)
    }
}
