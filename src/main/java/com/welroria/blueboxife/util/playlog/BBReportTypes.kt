/*
 * Enumerates every report kind; each BBReport subclass passes exactly one of these as its type,
 * UnknownReport using UNKNOWN.
 */
package com.welroria.blueboxife.util.playlog

/**
 * The kinds of play log event. The names are stored in the saved play log, so keep them stable.
 */
enum class BBReportTypes {
    PLAY,
    PAUSE,
    PAPAUSE,
    SEEKING,
    LANGUAGE_CHANGED,
    BUFFERING_BITRATE_CHANGED,
    WIDEVINE_STOPPING_ON_ERROR,
    ENTERED_BACKGROUND,
    RETURNED_FROM_BACKGROUND,
    APP_TERMINATED,
    USER_RETRY,
    SYSTEM_BECAME_IDLE,
    SUBTITLES_SELECTED,
    ERROR,
    ENDED,
    UNKNOWN
}
