/*
 * The WebView calls onProgressChanged during loads and onShowCustomView and onHideCustomView
 * around fullscreen content. The progress bar is optional and set after construction. The callback
 * from a show is kept until the matching hide.
 */
package com.welroria.blueboxife.util

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Drives the progress bar from page progress and shows fullscreen page content, such as web video,
 * in fullscreenContainer.
 */
class BBChromeClient(private val fullscreenContainer: FrameLayout) : WebChromeClient() {
    private var progressBar: BBProgressBar? = null
    private var customViewCallback: CustomViewCallback? = null

    fun setProgressBar(progressBar: BBProgressBar) {
        this.progressBar = progressBar
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress is ignored until setProgressBar has been called.
        progressBar?.updateProgress(newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customViewCallback = callback
        fullscreenContainer.addView(view)
        fullscreenContainer.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        // Every view in the container is removed, not just the one that was shown.
        fullscreenContainer.removeAllViews()
        fullscreenContainer.visibility = View.GONE
        // The callback is told after the view is removed, then cleared, so a second hide does not
        // call it again.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Told by BBWebViewClient when a page has finished loading.
     */
    interface OnPageListener {
        fun onPageFinished(url: String)
    }
}
