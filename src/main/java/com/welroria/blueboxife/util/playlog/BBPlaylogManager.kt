package com.welroria.blueboxife.util.playlog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log
import android.util.Xml
import com.beust.klaxon.JsonReader
import com.beust.klaxon.Klaxon
import com.welroria.blueboxife.R
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.returnTimeString
import com.welroria.blueboxife.util.writeToLog
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringReader
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

/**
 *  @purpose Stores all the reports created in the BB & converts
 *  them to a XML file & passes them on with the playlog URL (so they can be logged)
 *
 */
class BBPlaylogManager (private val ctx: Context) {

    /* ------------- VARIABLES -----------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    private val TAG: String = "PLAYLOGMANAGER"

    /*
        Hold an array of all items that will be sent in the format
        [PlaylogReportItem(filename, reportsArray)]
     */
    private var completedItems: ArrayList<BBReportItem> = ArrayList()
    /**
     * The item currently receiving reports. It is null between an ENDED report and the next event.
     */
    private var currentItem: BBReportItem? = null

    /*
        Stringified version of the current item
     */
    private var jsonReports = ""

    /* ------------- CONSTRUCTOR ---------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    init {
        // Load in earlier sessions, if there was earlier
        completedItems = getSerialisedReports()

        // Check if the App quit badly, and log a report with the information so we can deal with it
        if (completedItems.size > 0) {

            // getSerialisedReports returns at most one item, so only that item's last report
            // decides whether the previous run ended cleanly.
            val lastItemInList = completedItems[completedItems.size -1]
            if (lastItemInList.lastReport.type != BBReportTypes.ENDED) {
                // We did not exit cleanly, so lets log this & store it on the device
                val lastKnownTime = lastItemInList.lastReport.endTime ?: lastItemInList.lastReport.startTime.toString()
                // The termination is recorded as running from the last known time up to now.
                val terminatedReport = BBReport.AppTerminatedReport(lastKnownTime, returnTimeString(),"App force quit by user or device turned off")
                // At startup currentItem is null, so this starts a new item with the same filename
                // rather than reopening the loaded one. The loaded item stays in completedItems
                // and is sent alongside it.
                addEvent(terminatedReport, completedItems[completedItems.size -1].filename)

                // Generate an App terminated report, & seal the report array
                addEvent(BBReport.EndedReport(returnTimeString(), "App Termination Recovery"))

            }
        }
    }

    /* ------------- FUNCTIONS -----------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    /**
     *  PUBLIC - This function adds a new event to the current playlog
     *
     *  @param report   - The report to be added
     *  @param filename - The item the report belongs to
     */
    fun addEvent(report: BBReport.BaseReport, filename: String = "UnknownItem") {
        // "UnknownItem" acts as a sentinel. With an item already open, the report joins it. With
        // none open, a new item with that literal name is started.
        if (currentItem != null) {
            // Ensure correct item is being reported for new events, if one is currently open, if filename is unknown, add to current playlog, otherwise open new playlog
            if (filename != "UnknownItem" && filename != currentItem?.filename) { newItem(filename) }
        } else {
            newItem(filename)
        }

        //Add event to current item
        currentItem?.addReport(report)
        // This runs before the ENDED check, so the file on disk already holds the ENDED report. If
        // sending then fails, the next startup sees a clean end and adds no termination reports.
        serialiseReports()

        // If report is ended, closes item
        if (report.type == BBReportTypes.ENDED) {
            // The item must move into completedItems before sendPlaylog, because only
            // completedItems is written to the XML.
            closeItem()
            sendPlaylog()
        }
    }

    /**
     *  PRIVATE - This function removes any serialised items
     */
    private fun clearSerialisedReports () {
        // This resets the cached JSON together with the list, so a stale string cannot be mistaken
        // for saved data.
        jsonReports = ""
        completedItems.clear()

        // Delete any serialised playlog file
        val file = File(ctx.filesDir, "incomplete-playlog.txt")
        if (file.exists()) { file.delete() }
    }

    /**
     *  PRIVATE - This closes the current report & adds it to the completed reports
     */
    private fun closeItem() {
        // Does nothing when no item is open, so it can be called more than once in a row.
        currentItem?.let { completedItems.add(it) }
        currentItem = null
    }

    /**
     *  PRIVATE - This function reads in any serialised reports, & returns them as playlog report items
     */
    private fun getSerialisedReports() : ArrayList<BBReportItem> {

        // The courses we want to load into (will be updated by function)
        val courses = ArrayList<BBReportItem>()
        var loadedItem: BBReportItem? = null

        // Check if file exists & we have data
        val file = File(ctx.filesDir, "incomplete-playlog.txt")
        if (file.exists()) {
            jsonReports = file.readText()

            // A missing file, or an empty one, yields an empty list, so no recovery reports are
            // added.
            if (jsonReports != "") {

                /* Here we are loading in any previous data that was not successfully logged
                    At this point, we assume that the playlog can be recreated fully, including events which
                    have been reported
                 */

                try {
                    val reports = ArrayList<BBReport.BaseReport>()
                    // use closes the reader even when parsing throws.
                    JsonReader(StringReader(jsonReports)).use { reader ->

                        reader.beginObject {
                            var navpath: String = "unknownFile"

                            while (reader.hasNext()) {
                                var fileNavpath = reader.nextName()
                                if (fileNavpath == "navpath") {
                                    navpath = reader.nextString()

                                    // The item's filename comes from the stored "navpath" value.
                                    // Its navpath is whatever BBOptions holds at load time, not a
                                    // stored value.
                                    loadedItem = BBReportItem(navpath, BBOptions.PlaylogDetails.currentNavpath)

                                    var r: BBReport.BaseReport = BBReport.UnknownReport(returnTimeString())

                                    reader.beginArray {
                                        while (reader.hasNext()) {

                                            reader.beginObject {
                                                while (reader.hasNext()) {
                                                    var key = reader.nextName()
                                                    when (key) {
                                                        "type" -> {

                                                            r = when (reader.nextString()) {
                                                                BBReportTypes.PLAY.name -> BBReport.PlayReport(returnTimeString())
                                                                BBReportTypes.PAUSE.name -> BBReport.PauseReport(returnTimeString(), null, "")
                                                                BBReportTypes.PAPAUSE.name -> BBReport.PaPauseReport(returnTimeString(), null, "")
                                                                BBReportTypes.SEEKING.name -> BBReport.SeekingReport(returnTimeString())
                                                                BBReportTypes.LANGUAGE_CHANGED.name -> {
                                                                    BBReport.LanguageChangedReport(
                                                                        returnTimeString(), null, ""
                                                                    )
                                                                }
                                                                BBReportTypes.BUFFERING_BITRATE_CHANGED.name -> {
                                                                    BBReport.BufferingBirateChangedReport(returnTimeString(), "")
                                                                }
                                                                BBReportTypes.WIDEVINE_STOPPING_ON_ERROR.name -> {
                                                                    BBReport.WidevineStoppingOnErrorReport(returnTimeString(),"")
                                                                }
                                                                BBReportTypes.ENTERED_BACKGROUND.name -> {
                                                                    BBReport.EnteredBackgroundReport(returnTimeString(), null, "")
                                                                }
                                                                BBReportTypes.RETURNED_FROM_BACKGROUND.name -> {
                                                                    BBReport.ReturnedFromBackgroundReport(returnTimeString())
                                                                }
                                                                BBReportTypes.APP_TERMINATED.name -> {
                                                                    BBReport.AppTerminatedReport("",returnTimeString(), "")
                                                                }
                                                                BBReportTypes.USER_RETRY.name -> {
                                                                    BBReport.UserRetryReport(returnTimeString())
                                                                }
                                                                BBReportTypes.SYSTEM_BECAME_IDLE.name -> {
                                                                    BBReport.SystemBecameIdleReport(returnTimeString())
                                                                }
                                                                BBReportTypes.SUBTITLES_SELECTED.name -> {
                                                                    BBReport.SubtitlesSelectedReport(returnTimeString(), "")
                                                                }
                                                                BBReportTypes.ERROR.name -> {
                                                                    BBReport.ErrorReport(returnTimeString(), "")
                                                                }
                                                                BBReportTypes.ENDED.name -> {
                                                                    BBReport.EndedReport(returnTimeString(), "")
                                                                }
                                                                else -> {
                                                                    // Unrecognised type names become UnknownReport,
                                                                    // which the XML writes as type "Unknown".
                                                                    BBReport.UnknownReport(returnTimeString())
                                                                }
                                                            }

                                                            // Will add event, but not start the process
                                                            reports.add(r)
                                                            // A "type" entry seen before any "navpath" key makes
                                                            // loadedItem null. This throws, and loading falls through to
                                                            // the error item below.
                                                            loadedItem!!.addReport(r)
                                                            fileNavpath = ""
                                                        }
                                                        "startTime" -> key = ""; "endTime" -> key = ""; "playTime" -> key = ""; "reason" -> key = ""; "newLanguage" -> key = ""; "newBirate" -> key = ""; "selectedLanguage" -> key = ""
                                                        else -> println("Object > $key > ${reader.nextObject()}")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Add the loaded in course to our courses array
                    courses.add(loadedItem!!)

                } catch (e : Exception) {

                    // A bad or partial file becomes a single error item. It ends with an ENDED
                    // report, so the startup check treats it as closed and it goes out with the
                    // next playlog.
                    val i = BBReportItem("SerializationError", "UnknownNavpath")
                    i.addReport(BBReport.ErrorReport(returnTimeString(), "App Serialization Error"))
                    i.addReport(BBReport.EndedReport(returnTimeString(), "Initialization error"))
                    courses.add(i)
                }
            }
        }

        // Return the playlog item(s)
        return courses
    }

    /**
     *  PRIVATE - This will auto save the current playlog if a new item is started & a report needs
     *  to be stored under the new one
     */
    private fun newItem(filename : String) {
        // Closing first keeps the previous item in completedItems. The new item takes the navpath
        // that BBOptions holds at this moment.
        closeItem()
        currentItem = BBReportItem(filename, BBOptions.PlaylogDetails.currentNavpath)
    }

    /**
     *  PRIVATE - This prepares all the current reports as XML & passes them on with the playlog URL
     */
    @SuppressLint("HardwareIds")
    private fun sendPlaylog() {
        // This locks the manager only while building and sending. addEvent itself is not
        // synchronized, so only concurrent sends are serialised against each other.
        synchronized(this) {
            val serializer = Xml.newSerializer()
            try {
                val writer = StringWriter()
                serializer.setOutput(writer)

                // <?xml version="1.0" encoding="UTF-16"?>
                serializer.startDocument("UTF-16", null)

                // Generate a playlog entry for each course
                for (i in completedItems) {

                    // The flight details come from BBOptions, not from the item, so each item
                    // repeats the same flightDetails element. A failure here is printed, and the
                    // item is still written.
                    try {
                        // Write all course Details
                        serializer.startTag("", "flightDetails")
                        serializer.attribute("", "flightToken", BBOptions.PlaylogDetails.flightToken)
                        serializer.attribute("", "flightID", BBOptions.PlaylogDetails.flightID)
                        serializer.attribute("", "flightNumber", BBOptions.PlaylogDetails.flightNumber)
                        serializer.endTag("", "flightDetails")
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // Start building course/item specific playlog
                        serializer.startTag("", "item")
                        serializer.attribute("", "filename", i.filename)
                        serializer.startTag("", "playEvents")
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }

                    // Each report becomes one playEvent element with a type attribute. Each branch
                    // writes only the fields that are non-null.
                    for (r in i.reportsArray) {

                        // Create a node for the report - <playEvent>......</playEvent>
                        serializer.startTag("", "playEvent")

                        // XmlSerializer requires attributes straight after startTag and before any
                        // child element, so "type" must be written before any writeNameSpace call
                        // in each branch.
                        when (r.type) {
                            BBReportTypes.PLAY -> {
                                // Store Header
                                serializer.attribute("", "type", "Play")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                (r.currentlyBufferingBitRate)?.let {
                                    writeNameSpace(serializer, "currentlyBufferingBitRate", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }

                            }
                            BBReportTypes.PAUSE -> {
                                // Store Header
                                serializer.attribute("", "type", "Pause")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // Reason For Report
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // End Report
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            BBReportTypes.PAPAUSE -> {
                                // Store Header
                                serializer.attribute("", "type", "PAPause")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // Reason For Report
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // End Report
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            BBReportTypes.SEEKING -> {
                                // Store Header
                                serializer.attribute("", "type", "Seeking")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }

                            }
                            BBReportTypes.LANGUAGE_CHANGED -> {
                                // Store Header
                                serializer.attribute("", "type", "Language Changed")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // New Language
                                (r.newLanguage)?.let {
                                    writeNameSpace(serializer, "newLanguage", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }

                            }
                            BBReportTypes.BUFFERING_BITRATE_CHANGED -> {
                                // Store Header
                                serializer.attribute("", "type", "Buffering Bitrate Changed")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // New Buffering Bitrate
                                (r.newBufferingBitrate)?.let {
                                    writeNameSpace(serializer, "neaBufferingBitrate", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }

                            }
                            BBReportTypes.WIDEVINE_STOPPING_ON_ERROR -> {
                                // Store Header
                                serializer.attribute("", "type", "Widevine Stopping On Error")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // Error Reason
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }

                            }
                            BBReportTypes.ENTERED_BACKGROUND -> {
                                // Store Header
                                serializer.attribute("", "type", "Entered Background")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // Info
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            BBReportTypes.RETURNED_FROM_BACKGROUND -> {
                                // Store Header
                                serializer.attribute("", "type", "Returned From Background")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            BBReportTypes.APP_TERMINATED -> {
                                // Store Header
                                serializer.attribute("", "type", "App Terminated")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            BBReportTypes.USER_RETRY -> {
                                // Store Header
                                serializer.attribute("", "type", "User Retry")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // End Time
                                (r.endTime)?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            // Only the type is written for this event; it carries no times.
                            BBReportTypes.SYSTEM_BECAME_IDLE -> {
                                // Store Header
                                serializer.attribute("", "type", "System Became Idle")
                            }
                            BBReportTypes.SUBTITLES_SELECTED -> {
                                // Store Header
                                serializer.attribute("", "type", "Subtitle Selected")

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }

                                // Selected Language
                                (r.language)?.let {
                                    writeNameSpace(serializer, "Language", it)
                                }

                                // End Time
                                r.endTime?.let {
                                    writeNameSpace(serializer, "endTime", it)
                                }
                            }
                            // ERROR and ENDED write reason before startTime and have no endTime.
                            BBReportTypes.ERROR -> {
                                // Store Header
                                serializer.attribute("", "type", "Error")

                                // Reason
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }
                            }
                            BBReportTypes.ENDED -> {

                                // Store Header
                                serializer.attribute("", "type", "Ended")

                                // Reason
                                (r.reason)?.let {
                                    writeNameSpace(serializer, "reason", it)
                                }

                                // Start Time
                                (r.startTime)?.let {
                                    writeNameSpace(serializer, "startTime", it)
                                }
                            }
                            else -> {
                                serializer.attribute("", "type", "Unknown")
                            }
                        }
                        serializer.endTag("", "playEvent")
                    }
                    serializer.endTag("", "playEvents")
                    serializer.endTag("", "item")
                }

                serializer.endDocument()
                val xml = writer.toString()

                // Create dynamic playlog Information
                val packageInfo: PackageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                var playlogNavpath = BBOptions.PlaylogDetails.currentNavpath
                // currentItem is always null here, because closeItem runs before every send. An
                // empty BBOptions navpath therefore always becomes "UnknownNavpath".
                if (playlogNavpath == "") { playlogNavpath = currentItem?.navpath ?: "UnknownNavpath" }

                // Get details of our device
                val wm = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val release = packageInfo.versionName
                val sdkVersion: Int = Build.VERSION.SDK_INT
                val devDeviceName = Build.DEVICE
                val devModel = Build.MODEL
                val devProduct = Build.PRODUCT
                val devBrand = Build.BRAND
                val devIPAddress = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
                val deviceDetails = "Brand:$devBrand, Model:$devModel, Device:$devDeviceName, Product:$devProduct"

                // Get Unique ID for device
                val android_id: String = Settings.Secure.getString(ctx.contentResolver,
                    Settings.Secure.ANDROID_ID)
                // The BBOptions address takes priority over ANDROID_ID. The chosen value is used
                // both as the DeviceAddress attribute and as the userid in the URL.
                val deviceAddress: String = BBOptions.deviceAddress ?: android_id

                // Update our XML so it has all details
                @SuppressLint("HardwareIds")
                val xmlUpdated = xml.replace("?xml version='1.0' encoding='UTF-16' ?>", "PlayLog " +
                        "version=\"Android $release\" " +
                        "DeviceID=\"$android_id\" " +
                        "DeviceIP=\"$devIPAddress\" " +
                        "DeviceAddress=\"$deviceAddress\" " +
                        "androidAPILevel=\"$sdkVersion\" " +
                        "deviceDetails=\"$deviceDetails\" " +
                        "navigationPath=\"$playlogNavpath\">") + "</PlayLog>"


                Log.d("XMLHERE", xmlUpdated)

                // Remove any old XML dump from external storage
                try {
                    // File.delete returns false when there is nothing to remove. Any failure, such
                    // as lacking storage permission, is only printed and does not stop the send.
                    val file = File(Environment.getExternalStorageDirectory().toString() + "/Documents/xml.txt")
                    file.delete()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // Pass the playlog on with its URL
                val url = BBOptions.blueboxFullURL + "/" + ctx.getString(R.string.bb_playlog) + "?userid=" + deviceAddress
                Log.d(TAG, url)
                // The serialised data is cleared only if the steps up to here did not throw.
                writeToLog(url, xmlUpdated)

                // Clear any serialised data, as it has now been passed on
                clearSerialisedReports()

            } catch (ex: Exception) {
                // Any failure above keeps completedItems and the file on disk. The retained items
                // are sent again with the next ENDED report.
                Log.e(TAG, "ERROR = ${ex.message}")
            }
        }
    }

    /**
     *  PRIVATE - This serializes the current reports on the device incase the app quits & cannot
     *  pass back the data
     */
    private fun serialiseReports() {

        currentItem?.let {
            // Only the open item is written. Items already closed by a filename change exist only
            // in memory until sent. When no item is open, the file is left untouched.
            jsonReports = Klaxon().toJsonString(it)
            val file = File(ctx.filesDir, "incomplete-playlog.txt")

            //Write a string to the file
            val bw =
                PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(file, false), Charsets.UTF_8)))
            bw.use {
                it.println(jsonReports)
            }
        }
    }

    /**
     *  PRIVATE - Function for ease of XML writing, this will use xmlSerializer to write out a string.text(),
     *  & handle any errors that occur
     *
     *  @param xml  - The XmlSerializer
     *  @param tag  - The name of the parent tag
     *  @param str  - The message to load into the node
     */
    private fun writeNameSpace (xml: XmlSerializer, tag : String, str : String) {

        try {
            // A failed field is logged and skipped, so the other fields of the same event are
            // still written.
            xml.startTag("", tag).text(str).endTag("", tag)
        } catch (ex: Exception) {
            Log.e(TAG, "ERROR = ${ex.message}")
        }
    }
}
