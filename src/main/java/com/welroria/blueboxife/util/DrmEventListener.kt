/*
 * Supplies default bodies for four DrmSessionEventListener callbacks. An implementer inherits
 * logging of session errors and of keys loaded, restored and removed, all under the
 * "BB-DRMMANAGER" tag.
 */
package com.welroria.blueboxife.util

import android.util.Log

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSource

/**
 * Responsible for listening and logging events relating to DRM
 */
interface DrmEventListener : DrmSessionEventListener {
    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, error: Exception) {
        error.printStackTrace()
        // toString turns a null message into the text "null" instead of passing null to Log.
        Log.d("BB-DRMMANAGER", error.message.toString())
    }

    override fun onDrmKeysLoaded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?) {
        Log.d("BB-DRMMANAGER", "DRM Keys Loaded")
    }

    override fun onDrmKeysRestored(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?) {
        Log.d("BB-DRMMANAGER", "DRM Keys Restored")
    }

    override fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?) {
        Log.d("BB-DRMMANAGER", "DRM Keys Removed")
    }
}
