/*
 * Tries to get the device's Widevine DRM provisioned and records the outcome in
 * BBOptions.deviceProvisioned. attemptProvision first opens a MediaDrm session as a probe. If that
 * works, the device is already provisioned. If it throws NotProvisionedException, a provisioning
 * request is built and posted with Fuel, and the asynchronous callback passes the reply to
 * MediaDrm and sets the state. The companion shows a not-provisioned alert at most once per
 * process and defines the states that are stored.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.media.MediaDrm
import android.media.NotProvisionedException
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.welroria.blueboxife.R

import com.github.kittinunf.fuel.Fuel

import com.google.android.exoplayer2.util.Util

class BBProvisionManager(var context: Context) {
    /**
     * Returns at once when the stored state is already PROVISIONED or no Widevine UUID is found.
     * In the not-provisioned path the state is set later in the HTTP callback, so it can still be
     * stale when this method returns.
     */
    fun attemptProvision() {
        // Loads options first so the check below reads the stored state.
        if (!BBOptions.isInit) {
            BBOptions.initOptions(context)
        }
        if (BBOptions.deviceProvisioned == Companion.ProvisioningState.PROVISIONED) return
        val mediaDrm =
            Util.getDrmUuid("widevine")?.let { uuid -> MediaDrm(uuid) }
        if (mediaDrm == null) return
        try {
            // openSession throws NotProvisionedException when the device lacks a provisioning
            // certificate, so reaching the next line is taken as proof of provisioning. The
            // session id is not kept.
            mediaDrm.openSession()
            Log.i("BB-PROVMANAGER", "Session opened, device provisioned")
            BBOptions.deviceProvisioned = Companion.ProvisioningState.PROVISIONED

            // MediaDrm.close() exists only from API 28, so older levels fall back to release().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mediaDrm.close()
            } else {
                mediaDrm.release()
            }
            return

        } catch (notProvisionedException: NotProvisionedException) {
            Log.d("BB-PROVMANAGER", "NOT PROVISIONED ERROR")
            val provisioningRequest = mediaDrm.provisionRequest
            // The request bytes are turned into a String with the platform default charset and
            // appended as the signedRequest query parameter to the server's default URL.
            var url = provisioningRequest.defaultUrl + "&signedRequest=" +
                    String(provisioningRequest.data)

            // Connect and read timeouts are two seconds each. Any status other than 200 sets
            // NOT_PROVISIONED.
            Fuel.post(url).timeout(2000).timeoutRead(2000).response { req, res, result ->
                if (res.statusCode == 200) {
                    Toast.makeText(context, "Device successfully provisioned", Toast.LENGTH_SHORT)
                        .show()
                    // The reply body is handed to MediaDrm, which installs the provisioning
                    // result.
                    mediaDrm.provideProvisionResponse(res.body().toByteArray())
                    BBOptions.deviceProvisioned = Companion.ProvisioningState.PROVISIONED
                } else {
                    Log.d("BB-PROVMANAGER", res.toString())
                    BBOptions.deviceProvisioned = Companion.ProvisioningState.NOT_PROVISIONED
                }
            }

        } catch (e: Exception) {
            Log.d("BB-PROVMANAGER", "Unknown provisioning error. Printing stack trace")
            e.printStackTrace()
            // UNKNOWN separates unexpected failures from a request the server rejected.
            BBOptions.deviceProvisioned = Companion.ProvisioningState.UNKNOWN
        }
    }

    companion object {
        /**
         * Kept on the companion, so it is shared by every instance and never reset.
         */
        private var errorShown = false
        fun showProvisionError(context: Context) {
            // only display the error once.
            if (!errorShown) {
                errorShown = true
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setTitle(context.getString(R.string.bb_alert_title_device_not_provisioned))
                builder.setMessage(context.getString(R.string.bb_alert_message_device_not_provisioned))
                builder.setPositiveButton(
                    android.R.string.ok
                ) { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        }

        /**
         * Values stored in BBOptions.deviceProvisioned. attemptProvision writes PROVISIONED,
         * NOT_PROVISIONED or UNKNOWN.
         */
        enum class ProvisioningState {
            NOT_PROVISIONED,
            PROVISIONED,
            AWAITING_PROVISION,
            UNKNOWN
        }
    }
}
