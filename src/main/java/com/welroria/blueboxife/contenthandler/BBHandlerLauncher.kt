package com.welroria.blueboxife.contenthandler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBPdfViewerActivity

/**
 * Opens portal content outside the WebView. A content link is either "bb://<handler>/<content url>",
 * e.g. bb://media/https://portal/films/film.mpd?title=Film&license=https://portal/license, or a
 * direct media URL (.mpd, .mp3). Media plays in BBVideoActivity; the title and DRM license URL come
 * from the content URL's query parameters "title" and "license".
 */
class BBHandlerLauncher {

    /**
     * Starts the player for url and then calls onLaunched. The playlog names the item after the
     * content file.
     */
    fun launchActivity(context: Context, url: String, onLaunched: () -> Unit) {
        val contentUri = Uri.parse(if (url.indexOf("bb://") == 0) url.substringAfter("bb://").substringAfter("/") else url)

        // lastPathSegment is null for a URL without a path, so the whole URL then serves as the
        // file name.
        BBOptions.PlaylogDetails.currentFilename = contentUri.lastPathSegment ?: contentUri.toString()
        BBOptions.PlaylogDetails.currentNavpath = contentUri.path ?: ""

        context.startActivity(Intent(context, BBVideoActivity::class.java)
                .putExtra("VideoURL", contentUri.toString())
                .putExtra("LicenseURL", contentUri.getQueryParameter("license") ?: "")
                .putExtra("VideoTitle", contentUri.getQueryParameter("title") ?: contentUri.lastPathSegment ?: "")
                .putExtra("Lang", context.resources.configuration.locale))

        // Called as soon as startActivity returns, not when the player opens or closes.
        onLaunched()
    }

    /**
     * Shows magazine.pdf, which BBWebViewClient has downloaded into the app's files directory.
     */
    fun launchPDF(context: Context) {
        context.startActivity(Intent(context, BBPdfViewerActivity::class.java))
    }
}
