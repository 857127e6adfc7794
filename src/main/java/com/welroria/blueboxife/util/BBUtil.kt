/*
 * Play log helpers: a UTC timestamp, a background upload with basic credentials from BBOptions,
 * and a test for whether a string contains any of several parts.
 */
package com.welroria.blueboxife.util

import android.util.Log

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.authentication

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The current time for play log reports, in UTC ISO 8601 with milliseconds. Western digits are
 * kept whatever the default locale.
 */
fun returnTimeString(): String {
    // A new SimpleDateFormat on each call, because the class is not thread-safe. Example:
    // 2:05:09.123 pm UTC gives a string ending in T14:05:09.123Z.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    // Without UTC the literal 'Z' would follow local time.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date())
}

/**
 * Uploads a play log to the portal at url. The upload runs in the background, so this may be
 * called on the main thread; a failed upload is only logged.
 */
fun writeToLog(url: String, log: String) {
    Fuel.post(url)
            .authentication()
            .basic(BBOptions.blueboxUsername, BBOptions.blueboxPassword)
            .header("Content-Type", "application/xml")
            .body(log)
            .response { _, response, result ->
                result.fold({ Log.d("BB-PLAYLOG", "Playlog sent: ${response.statusCode}") },
                        { Log.e("BB-PLAYLOG", "Playlog not sent: ${it.message}") })
            }
}

/**
 * True when at least one part occurs in the string; an empty array gives false.
 */
fun String.stringContainsAny(parts: Array<String>): Boolean = parts.any { contains(it) }
