/*
 * Holds the ExoPlayer bandwidth meter and track selector, and switches the audio language.
 * updateAudioLanguage sets a preferred audio language, then overrideTrack forces a matching track
 * group on audio renderers, or disables the renderer for "Off". Overrides rely on the selector's
 * current mapped track info, so they only apply once tracks have been mapped.
 */
package com.welroria.blueboxife.util

import android.content.Context

import com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

class BBVideoOptions(context: Context) {
    var bandwidthMeter: BandwidthMeter? = DefaultBandwidthMeter.getSingletonInstance(context)
    /**
     * The adaptive factory lets playback switch between tracks within the chosen group.
     */
    internal var trackSelector: DefaultTrackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
    var extendedRendererMode: Int = 0

    private fun overrideTrack(language: String, targetTrackType: Int) {
        // Null until tracks are mapped. In that case only the preferred language set by the caller
        // applies.
        val mappedTrackInfo: MappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        val rendererCount = mappedTrackInfo.rendererCount
        for (rendererIndex in 0 until rendererCount) {
            val trackType = mappedTrackInfo.getRendererType(rendererIndex)
            if (trackType == targetTrackType) {
                // "Off" disables only the first renderer of the target type and returns at once.
                if (language == "Off") {
                    trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, true));
                    return
                } else {
                    // Re-enables the renderer and clears earlier overrides, so a previous "Off" or
                    // language choice does not carry over.
                    trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, false));
                    trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(rendererIndex));
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                    val groupCount = trackGroups.length
                    for (groupIndex in 0 until groupCount) {
                        val group = trackGroups[groupIndex]
                        // Compares only the first format of each group, and the match must be
                        // exact, so "en" does not match "en-US". When several groups match, each
                        // override replaces the last, so the last match wins and track 0 of that
                        // group is used. With no match, the preference alone applies.
                        if (group.getFormat(0).language == language) {
                            trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(rendererIndex, trackGroups, SelectionOverride(groupIndex, 0)));
                        }
                    }
                }
            }
        }
    }

    fun updateAudioLanguage(language: String) {
        // The preference also guides tracks mapped later, and the override below acts on tracks
        // already mapped.
        trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredAudioLanguage(language));
        overrideTrack(language,TRACK_TYPE_AUDIO)
    }

}
