/*
 * Holds every play log record as a subclass of BaseReport that fixes its type and forwards only
 * the fields its kind uses, leaving the rest null. The subclasses add no state or methods, so code
 * reading a record checks type and then the matching nullable fields. endTime is the only var, so
 * an event can be recorded when it starts and the same record closed later by assigning endTime.
 */
package com.welroria.blueboxife.util.playlog

/**
 * The play log events. Times are returnTimeString values; endTime stays open until the event ends.
 * Each kind fills only the fields that its playEvent element in the play log carries.
 */
object BBReport {
    /**
     * type is the only non-null field. Several subclasses pass startTime, endTime and reason by
     * position, so reordering these parameters would silently move their values into other fields.
     */
    open class BaseReport(
        val type: BBReportTypes,
        val startTime: String?,
        var endTime: String? = null,
        val reason: String? = null,
        val currentlyBufferingBitRate: String? = null,
        val newLanguage: String? = null,
        val newBufferingBitrate: String? = null,
        val language: String? = null
    )

    /**
     * Only PlayReport fills currentlyBufferingBitRate, and endTime defaults to null so a play can
     * be logged as soon as it starts.
     */
    class PlayReport(startTime: String, endTime: String? = null, currentlyBufferingBitRate: String? = null) :
        BaseReport(BBReportTypes.PLAY, startTime, endTime, currentlyBufferingBitRate = currentlyBufferingBitRate)

    class PauseReport(startTime: String, endTime: String?, reason: String) :
        BaseReport(BBReportTypes.PAUSE, startTime, endTime, reason)

    class PaPauseReport(startTime: String, endTime: String?, reason: String) :
        BaseReport(BBReportTypes.PAPAUSE, startTime, endTime, reason)

    class SeekingReport(startTime: String, endTime: String? = null) :
        BaseReport(BBReportTypes.SEEKING, startTime, endTime)

    class LanguageChangedReport(startTime: String, endTime: String?, newLanguage: String) :
        BaseReport(BBReportTypes.LANGUAGE_CHANGED, startTime, endTime, newLanguage = newLanguage)

    /**
     * Has no endTime parameter, so the record starts with endTime null and only gets one by later
     * assignment.
     */
    class BufferingBirateChangedReport(startTime: String, newBufferingBitrate: String) :
        BaseReport(BBReportTypes.BUFFERING_BITRATE_CHANGED, startTime, newBufferingBitrate = newBufferingBitrate)

    /**
     * Like ErrorReport and EndedReport, this takes a reason but no end time.
     */
    class WidevineStoppingOnErrorReport(startTime: String, reason: String) :
        BaseReport(BBReportTypes.WIDEVINE_STOPPING_ON_ERROR, startTime, reason = reason)

    class EnteredBackgroundReport(startTime: String, endTime: String?, reason: String) :
        BaseReport(BBReportTypes.ENTERED_BACKGROUND, startTime, endTime, reason)

    class ReturnedFromBackgroundReport(startTime: String, endTime: String? = null) :
        BaseReport(BBReportTypes.RETURNED_FROM_BACKGROUND, startTime, endTime)

    class AppTerminatedReport(startTime: String, endTime: String?, reason: String) :
        BaseReport(BBReportTypes.APP_TERMINATED, startTime, endTime, reason)

    /**
     * UserRetryReport, SystemBecameIdleReport and UnknownReport carry nothing but a start time.
     */
    class UserRetryReport(startTime: String) : BaseReport(BBReportTypes.USER_RETRY, startTime)

    class SystemBecameIdleReport(startTime: String) : BaseReport(BBReportTypes.SYSTEM_BECAME_IDLE, startTime)

    class SubtitlesSelectedReport(startTime: String, language: String) :
        BaseReport(BBReportTypes.SUBTITLES_SELECTED, startTime, language = language)

    class ErrorReport(startTime: String, reason: String) : BaseReport(BBReportTypes.ERROR, startTime, reason = reason)

    class EndedReport(startTime: String, reason: String) : BaseReport(BBReportTypes.ENDED, startTime, reason = reason)

    class UnknownReport(startTime: String) : BaseReport(BBReportTypes.UNKNOWN, startTime)
}
