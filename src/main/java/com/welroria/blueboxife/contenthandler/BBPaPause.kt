/*
 * A java.util.Timer thread checks at once and then every 2000 ms after each run. Each check is a
 * blocking GET with basic credentials from BBOptions and a two-second timeout, to the OSP pause
 * URL when BBOptions.supportsOSP is set. The parsed flag is compared with the last one seen.
 * paused and the listener calls are touched only on that thread.
 */
package com.welroria.blueboxife.contenthandler

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser
import com.welroria.blueboxife.util.BBOptions
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.authentication

import java.util.Timer
import java.util.TimerTask

/**
 * Follows the cabin's passenger announcements (PA). While the crew speaks, the portal's pause URL
 * answers {"paused": true}. connect polls it every two seconds and reports each change to the
 * listener on the polling thread; an unreachable portal counts as not paused. cleanUp stops polling.
 */
class BBPaPause(private val listener: OnPaPauseChange) {
    /**
     * Null before connect and after cleanUp; each connect makes a new Timer.
     */
    private var timer: Timer? = null
    /**
     * Starts false, so a first check that finds no announcement reports nothing, while one that
     * finds an announcement calls onPause.
     */
    private var paused = false

    fun connect() {
        val pauseUrl = if (BBOptions.supportsOSP) BBOptions.blueboxOSPPauseURL else BBOptions.blueboxPauseURL

        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // responseString blocks the timer thread. Runs do not overlap, so a slow request
                // only pushes the next check back.
                val (_, _, result) = Fuel.get(pauseUrl)
                        .authentication()
                        .basic(BBOptions.blueboxUsername, BBOptions.blueboxPassword)
                        .timeout(2000)
                        .responseString()

                val nowPaused = try {
                    (Parser.default().parse(StringBuilder(result.get())) as JsonObject).boolean("paused") == true
                } catch (e: Exception) {
                    false
                }

                if (nowPaused != paused) {
                    paused = nowPaused
                    if (paused) listener.onPause() else listener.onPlay()
                }
            }
        }, 0, 2000)
    }

    fun cleanUp() {
        // cancel stops future runs but lets a run already in progress finish, so one last listener
        // call can follow cleanUp.
        timer?.cancel()
        timer = null
    }

    interface OnPaPauseChange {
        fun onPause()
        fun onPlay()
    }
}
