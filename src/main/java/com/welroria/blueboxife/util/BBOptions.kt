/*
 * Keeps app-wide settings as mutable properties of one singleton. The properties hold plain
 * defaults until initOptions copies portal URLs, web-view credentials, feature flags and version
 * strings from the app's resources and package info. Values backed by resources are only
 * meaningful after initOptions has run with a Context. getVersion can fill sdkVersion by itself
 * before that.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.content.pm.PackageManager

import com.welroria.blueboxife.R

object BBOptions {
    var isStandalone: Boolean = false
    var launchedExternally: Boolean = false
    var isInit = false
    var isUat: Boolean = false
    var blueboxProtocol: String = ""
    var blueboxURL: String = ""
    var blueboxFullURL: String = ""
    var blueboxPauseURL: String = ""
    var blueboxOSPURL: String = ""
    var blueboxOSPPauseURL: String = ""
    var blueboxUsername: String = ""
    var blueboxPassword: String = ""
    var supportsOSP: Boolean = false
    var headphoneCheck: Boolean = false
    var isExitConfirmation = true
    var isVideoBackSoftbutton = false
    var isArabicForceWesternNumerals = true
    /**
     * Starts at AWAITING_PROVISION, and nothing in this object changes it.
     */
    var deviceProvisioned: BBProvisionManager.Companion.ProvisioningState = BBProvisionManager.Companion.ProvisioningState.AWAITING_PROVISION
    var deviceAddress: String? = null
    var appVersion = ""
    var sdkVersion = ""
    var displayProvisionContentError = false
    var playlogFilterValue: Byte = 0

    /**
     * Per-playback strings that start empty and are never set inside this object.
     */
    object PlaylogDetails {
        var currentFilename = ""
        var currentNavpath = ""
        var flightID = ""
        var flightToken = ""
        var flightNumber = ""
    }

    /**
     * Reads sdk_version only while sdkVersion is still empty, so later calls return the cached
     * string. initOptions overwrites the value unconditionally.
     */
    fun getVersion(context: Context): String {
        if (sdkVersion == "")
            sdkVersion = context.getString(R.string.sdk_version)
        return sdkVersion
    }

    fun initOptions(context: Context) {
        // Set to true on entry, before any resource is read.
        isInit = true
        blueboxProtocol = context.resources.getString(R.string.bluebox_protocol)

        // The full portal URL below is the protocol string and this value joined directly. A set
        // system property replaces the whole joined string.
        blueboxURL = context.resources.getString(R.string.bluebox_url)

        // Runs and tests point the portal at a local stand-in through this setting.
        blueboxFullURL = System.getProperty("ixtatro.host.portal", blueboxProtocol+blueboxURL)

        blueboxPauseURL = context.resources.getString(R.string.bluebox_protocol)+context.resources.getString(
            R.string.bluebox_pause_url
        )
        // If the joined pause URL equals this one fixed literal, it is replaced by blueboxFullURL,
        // which already carries any system-property override.
        if (blueboxPauseURL.equals("https://www.ife-portal.example")) {
            blueboxPauseURL = blueboxFullURL
        }

        // OSP URLs are taken as whole strings, with no protocol prefix added, unlike the portal
        // and pause URLs.
        blueboxOSPURL = context.resources.getString(R.string.bluebox_osp_url)

        blueboxOSPPauseURL = context.resources.getString(R.string.bluebox_osp_pause_url)

        blueboxUsername = context.resources.getString(R.string.bb_webview_user)

        blueboxPassword = context.resources.getString(R.string.bb_webview_password)

        isUat = context.resources.getBoolean(R.bool.bb_is_uat)

        supportsOSP = context.resources.getBoolean(R.bool.bb_supports_osp)

        headphoneCheck = context.resources.getBoolean(R.bool.bb_headphone_check)

        isExitConfirmation = context.resources.getBoolean(R.bool.bb_exit_confirmation)

        isVideoBackSoftbutton = context.resources.getBoolean(R.bool.bb_video_back_softbutton)

        isArabicForceWesternNumerals = context.resources.getBoolean(R.bool.bb_arabic_force_western_numerals)

        // If the package lookup fails, the stack trace is printed and appVersion keeps its
        // previous value, which is empty unless it was set earlier.
        try {
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch(exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
        }

        sdkVersion = context.getString(R.string.sdk_version)

    }
}
