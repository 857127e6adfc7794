/*
 * Plays one DRM-protected video full screen with ExoPlayer and keeps a play log of what the viewer
 * does. onCreate reads the stream address, license address, title and language from the launching
 * intent and then builds the player. Every HTTP request for media or Widevine licenses carries a
 * Basic Authorization header built from BBOptions credentials. Player callbacks, the headphone
 * receiver, the BBPaPause listener and the lifecycle methods share currentReport: most of them
 * close the open report with endEvent and set a new one, which is either left open or logged at
 * once with instantEvent.
 */
package com.welroria.blueboxife.contenthandler

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.welroria.blueboxife.BBBaseActivity
import com.welroria.blueboxife.R
import com.welroria.blueboxife.util.BBAudioPlugReceiver
import com.welroria.blueboxife.util.BBExitActivity
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBProvisionManager
import com.welroria.blueboxife.util.BBVideoOptions
import com.welroria.blueboxife.util.DrmEventListener
import com.welroria.blueboxife.util.playlog.BBPlaylogManager
import com.welroria.blueboxife.util.playlog.BBReport
import com.welroria.blueboxife.util.playlog.BBReportTypes
import com.welroria.blueboxife.util.returnTimeString
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import java.util.Locale
import java.util.logging.Logger

@Suppress("NAME_SHADOWING")

class BBVideoActivity : BBBaseActivity() {

    private lateinit var audioManager: AudioManager

    /**
     * Registered by setupAudioPlugReceiver and, when headphoneCheck is on, unregistered and
     * cleared in onStop, so each resume registers a fresh one.
     */
    private var audioPlugReceiver: BBAudioPlugReceiver? = null

    /**
     * Overlay shown while headphones are unplugged; playback stays paused until it is hidden
     * again.
     */
    private lateinit var audioDialog: LinearLayout

    /**
     * Lets onResume skip its return-from-background work on the resume that directly follows
     * onCreate.
     */
    private var firstRun = true

    private lateinit var btnCancel: Button

    private lateinit var softBackButton: ImageButton

    private lateinit var playLogManager: BBPlaylogManager

    /**
     * The viewer's intended play state, set only by userPlay and userPause; headphone
     * reconnection, PA resume and onResume restore playWhenReady from it.
     */
    private var userPlaying = true

    /**
     * Languages found in the current period's audio and text tracks, rebuilt from scratch by
     * refreshSubsDubs.
     */
    private var audioLanguageArray: ArrayList<String> = ArrayList()
    private var subtitleLanguageArray: ArrayList<String> = ArrayList()

    /**
     * Filled from intent extras on a fresh start and left empty when an extra is missing.
     */
    private var videoUrl = ""
    private var licenseUrl = ""
    private var videoTitle = ""

    private lateinit var videoOptions: BBVideoOptions

    /**
     * The open play-log entry, or null when none is open; endEvent stamps its end time before
     * logging it.
     */
    var currentReport: BBReport.BaseReport? = null

    /**
     * With periodSubDubRefreshed, this makes onTracksChanged rebuild the language lists once on
     * the first track change and again whenever the period index changes.
     */
    var currentKnownPeriod =0
    var periodSubDubRefreshed = false

    /**
     * Guards the ended report so that at most one is created per run, whichever exit path comes
     * first.
     */
    var hasEnded = false

    private var papause: BBPaPause? = null

    companion object {
        val LOG: Logger = Logger.getLogger(this::class.java.name)
    }

    /**
     * The visibility lookup is wrapped because a missing resource or view only logs a warning and
     * leaves the text visible.
     */
    private fun createHeadPhoneDialog() {
        audioDialog = findViewById(R.id.headphoneDialog)
        btnCancel = findViewById(R.id.btnCancel)
        try {
            if (!resources.getBoolean(R.bool.bb_show_headphone_text))
                findViewById<TextView>(R.id.txtConnectHeadphones).visibility = View.GONE
        } catch (e: Exception) {
            LOG.warning("Could not change visibility on txtConnectHeadphones")
        }

        // Logs the ended report once and finishes directly, so the launchedExternally exit in
        // onBackPressed is not taken from here.
        btnCancel.setOnClickListener {
            if (!hasEnded){
                hasEnded = true
                currentReport = BBReport.EndedReport(returnTimeString(), "Returned to home from headphone dialog")
                instantEvent()
            }


            finish()
        }
    }

    /**
     * With currentPosition read again after the first seek, a position of 10000 ms goes to 9500
     * and then to 10500.
     */
    private fun forceVideoFix(player: ExoPlayer) {
        player.seekTo(player.currentPosition - 500)
        player.seekTo(player.currentPosition + 1000)
    }

    /**
     * Both source types share the authorized data source factory and the DRM session manager built
     * in setupVideoPlayer.
     */
    private fun handleVideoURL(drmSessionManager: DefaultDrmSessionManager, url : String) : MediaSource {


         val dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSourceFactory(
                 Util.getUserAgent(applicationContext, "bbcontenthandlerlib"))



        // Standard Basic auth: username and password joined by a colon and Base64-encoded without
        // line wraps, sent as a default header on every request from this factory.
        val credentials = "${BBOptions.blueboxUsername}:${BBOptions.blueboxPassword}"
         val auth = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
         dataSourceFactory.setDefaultRequestProperties(mapOf("Authorization" to auth))

        // A plain substring test: any URL containing "mpd" anywhere is treated as DASH, and every
        // other URL as a progressive file.
        val mediaSource = if (url.contains("mpd")){
            DashMediaSource.Factory(dataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(
                MediaItem.fromUri(Uri.parse(videoUrl)))
        }else{
            ProgressiveMediaSource.Factory(dataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(
                MediaItem.fromUri(Uri.parse(videoUrl)))
        }

        // Handler() binds to the calling thread's looper; this runs from onCreate on the main
        // thread, so the Toast is shown on the UI thread.
        mediaSource.addDrmEventListener(
                Handler(),
                object : DrmEventListener{
                    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, error: Exception) {
                        super.onDrmSessionManagerError(windowIndex, mediaPeriodId, error)
                        error.printStackTrace()
                        // On a device that is not yet provisioned, only a flag is set for other
                        // code to act on; otherwise the viewer sees a short DRM error toast.
                        if (BBOptions.deviceProvisioned != BBProvisionManager.Companion.ProvisioningState.PROVISIONED){
                            BBOptions.displayProvisionContentError = true
                        }else{
                            Toast.makeText(this@BBVideoActivity, getString(R.string.bb_drm_error_001), Toast.LENGTH_SHORT).show()
                        }
                    }

                }
        )

        return mediaSource
    }

    private fun hideSpinner() {
        val ll: LinearLayout = findViewById(R.id.bbVideoLoadingSpinner)
        ll.visibility = View.GONE
    }

    /**
     * Leaves userPlaying untouched so that paPlay can restore the viewer's own choice afterward.
     */
    private fun paPause(){
        findViewById<StyledPlayerView>(R.id.exoplayerView)?.player?.playWhenReady = false
    }

    /**
     * After a PA pause, resumes only if the viewer was playing beforehand; a viewer who had paused
     * stays paused.
     */
    private fun paPlay(){
        if (userPlaying){
            userPlay()
        }
    }

    /**
     * Each track group is classified by the container MIME type of its first format: a type
     * containing "audio" adds to the audio list, one containing "text" adds to the subtitle list,
     * and groups without a language are skipped.
     */
    private fun refreshSubsDubs() {

        audioLanguageArray = arrayListOf()
        subtitleLanguageArray = arrayListOf()

        // The !! throws if the view has no player, so this must only run after setupVideoPlayer
        // has attached one.
        val trackLength = findViewById<StyledPlayerView>(R.id.exoplayerView).player?.currentTrackGroups?.length!!
        if (trackLength > 0) {

            for (i in 0 until trackLength) {
                if (findViewById<StyledPlayerView>(R.id.exoplayerView).player?.currentTrackGroups?.get(i)?.getFormat(0)?.containerMimeType.toString().contains("audio")) {
                    findViewById<StyledPlayerView>(R.id.exoplayerView).player?.currentTrackGroups?.get(i)?.getFormat(0)?.language?.let {
                        audioLanguageArray.add(it)
                    }

                    // When the track selector has no preferred audio language yet, each audio
                    // language found is passed to updateAudioLanguage.
                    if (videoOptions.trackSelector.parameters.preferredAudioLanguages.size <= 0){
                        findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.currentTrackGroups.get(i).getFormat(0).language?.let {
                            videoOptions.updateAudioLanguage(it)
                        }
                    }
                } else if (findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.currentTrackGroups.get(i).getFormat(0).containerMimeType.toString().contains("text")) {
                    findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.currentTrackGroups.get(i).getFormat(0).language?.let {
                        subtitleLanguageArray.add(it)
                    }
                }
            }
        }
    }

    private fun setDecoration() {
        // Posted to the UI thread because it is also called from the controller visibility
        // listener and onResume; failures are only printed.
        runOnUiThread {
            try {
                // Hide the status bar.
                val decorView: View = window.decorView
                decorView.systemUiVisibility = 8
                // Sticky immersive mode hides the status and navigation bars, and they hide again
                // after the viewer swipes them into view.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

    }

    private fun setupAudioPlugReceiver() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // true means an audio output is connected, so the dialog hides and playback returns to
        // userPlaying; false closes the open report, opens a "Headphones Removed" pause report and
        // shows the dialog.
        audioPlugReceiver = BBAudioPlugReceiver(this@BBVideoActivity) { state: Boolean ->
            if (state) {
                turnOffHeadPhoneDialog()
            } else {
                endEvent()
                currentReport = BBReport.PauseReport(returnTimeString(), returnTimeString(), "Headphones Removed")
                turnOnHeadPhoneDialog()
            }
        }
        // Reacts to wired headset plugging and to Bluetooth adapter and connection state changes.
        val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(audioPlugReceiver, intentFilter)
    }

    private fun setupVideoPlayer() {

        // create a player instance
        val dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(applicationContext, "bbcontenthandlerlib"))

        val credentials = "${BBOptions.blueboxUsername}:${BBOptions.blueboxPassword}"
        val auth = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        dataSourceFactory.setDefaultRequestProperties(mapOf("Authorization" to auth))

        // License requests use the same authorized factory, so the license server also receives
        // the Basic Authorization header.
        val mediaDrmCallback = HttpMediaDrmCallback(licenseUrl, dataSourceFactory)

        // Build a DRM session manager using a DefaultDrmSessionManager.Builder.
        val drmSessionManager = DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(
                Util.getDrmUuid("widevine")!!,
                FrameworkMediaDrm.DEFAULT_PROVIDER).build(mediaDrmCallback)


        val renderersFactory = DefaultRenderersFactory(this)
        // The extension renderer mode and the track selector both come from videoOptions, so
        // language choices made there apply to this player.
        renderersFactory.setExtensionRendererMode(videoOptions.extendedRendererMode)

        val exoPlayer = SimpleExoPlayer.Builder(applicationContext, renderersFactory)
                .setTrackSelector(videoOptions.trackSelector)
                .build()

        // The player is attached to the view before the source is built, because later code finds
        // the player through the view.
        findViewById<StyledPlayerView>(R.id.exoplayerView).player = exoPlayer

        // Create a media source.
        val videoSource = handleVideoURL(drmSessionManager, videoUrl)

        // Prepare to play a video.
        exoPlayer.setMediaSource(videoSource)
        exoPlayer.prepare()

        exoPlayer.addListener(object : Player.EventListener {

            // Only user-requested changes are logged; a request that matches the open report's
            // type returns early so that report keeps its start time, as in pressing pause while a
            // PAUSE report is already open.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                    if (playWhenReady) {
                        if (currentReport?.type == BBReportTypes.PLAY) return
                        else {
                            endEvent()
                            currentReport = BBReport.PlayReport(returnTimeString(), returnTimeString(), "-1")
                        }
                    } else {
                        if (currentReport?.type == BBReportTypes.PAUSE) return
                        else {
                            endEvent()
                            currentReport = BBReport.PauseReport(returnTimeString(), returnTimeString(), "User Paused")
                        }
                    }
                }
            }

            // STATE_READY hides the loading spinner. STATE_ENDED closes the open report, logs the
            // ended report once and leaves through onBackPressed, whose own hasEnded check then
            // skips a second ended report.
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_READY -> {
                        hideSpinner()
                    }else -> {
                        //no default behaviour
                    }
                }
                if (state == Player.STATE_ENDED) {
                    endEvent()
                    if (!hasEnded){
                        currentReport = BBReport.EndedReport(returnTimeString(), "Item Reached End")
                        hasEnded = true
                        instantEvent()
                    }
                    onBackPressed()
                }
            }

            // The error report is logged at once, but the ended report is left open so that the
            // endEvent at the start of onBackPressed logs it with an end time.
            override fun onPlayerError(error: ExoPlaybackException) {
                endEvent()
                currentReport = BBReport.ErrorReport(returnTimeString(), error.cause?.message.toString())
                instantEvent()
                if (!hasEnded){
                    hasEnded = true
                    currentReport = BBReport.EndedReport(returnTimeString(), "Ended due to error")
                }
                LOG.severe(error.cause?.message)
                onBackPressed()
            }

            // Each seek closes the open report and logs an instant seeking report with the same
            // start and end time.
            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
                when(reason) {
                    Player.DISCONTINUITY_REASON_SEEK -> {
                        endEvent()
                        currentReport = BBReport.SeekingReport(returnTimeString(), returnTimeString())
                        instantEvent()
                    }
                    else -> {
                        //no default behvior
                    }
                }
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                super.onTracksChanged(trackGroups, trackSelections)

                // Only periods after the first get the small seek nudge from forceVideoFix.
                if (exoPlayer.currentPeriodIndex > 0){
                    forceVideoFix(exoPlayer)
                }

                if (currentKnownPeriod != exoPlayer.currentPeriodIndex || !periodSubDubRefreshed){
                    periodSubDubRefreshed = true
                    currentKnownPeriod = exoPlayer.currentPeriodIndex
                    refreshSubsDubs()
                }

                val now = returnTimeString()

                // Logs a language change only for audio or text selections whose reason is manual,
                // so automatic or initial selections leave no entry; each selection is cast to
                // FixedTrackSelection to read that reason.
                val selected = trackSelections
                for (i in 0 until selected.length) {
                    // Check for language only if its a manually selected track

                    if ((trackSelections[i]?.getFormat(0)?.containerMimeType.toString().contains("audio")) && ((trackSelections[i] as FixedTrackSelection).selectionReason == C.SELECTION_REASON_MANUAL) ) {
                        trackSelections[i]?.getFormat(0)?.language?.let {
                            endEvent()
                            currentReport = BBReport.LanguageChangedReport(now, now, it)
                            instantEvent()
                        }
                    } else if (trackSelections[i]?.getFormat(0)?.containerMimeType.toString().contains("text") && (trackSelections[i] as FixedTrackSelection).selectionReason == C.SELECTION_REASON_MANUAL) {
                        trackSelections[i]?.getFormat(0)?.language?.let {
                            endEvent()
                            currentReport = BBReport.LanguageChangedReport(now, now, it)
                            instantEvent()
                        }
                    }
                }
            }
        })

        // The listener receives the controller's visibility value, which is copied onto the title
        // and, when enabled, the back button; hiding the controls reapplies the immersive flags.
        findViewById<StyledPlayerView>(R.id.exoplayerView).setControllerVisibilityListener {

            if(BBOptions.isVideoBackSoftbutton) softBackButton.visibility = it

            findViewById<TextView>(R.id.txtVideoTitle).visibility = it

            if (it == View.GONE) {
                setDecoration()
            }

        }

        // Starts playback and opens a play report; userPlay then records that the viewer wants
        // playback.
        exoPlayer.play()
        currentReport = BBReport.PlayReport(returnTimeString(), returnTimeString(), "-1")
        userPlay()

    }

    private fun showSpinner() {
       val ll: LinearLayout = findViewById(R.id.bbVideoLoadingSpinner)
       ll.visibility = View.VISIBLE
    }

    /**
     * Restores playback to the viewer's intent rather than forcing play, so a viewer who had
     * paused stays paused.
     */
    private fun turnOffHeadPhoneDialog() {

        runOnUiThread {
            audioDialog.visibility = View.GONE
            audioDialog.visibility = View.GONE
            findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.playWhenReady = userPlaying

        }
    }

    /**
     * Playback is forced off while the dialog shows, without changing userPlaying.
     */
    private fun turnOnHeadPhoneDialog() {
        runOnUiThread {
            audioDialog.visibility = View.VISIBLE
            findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.playWhenReady = false
        }
    }

    private fun userPause(){
        userPlaying = false
        findViewById<StyledPlayerView>(R.id.exoplayerView)?.player?.playWhenReady = userPlaying

    }

    private fun userPlay(){
        userPlaying = true
        findViewById<StyledPlayerView>(R.id.exoplayerView)?.player?.playWhenReady = userPlaying
    }

    /**
     * Does nothing in UAT, where playLogManager is never created, and does nothing when no report
     * is open; otherwise it stamps the end time, appends the report to the current playlog file
     * and clears it.
     */
    @Suppress("SameParameterValue")
    fun endEvent(){
        if (!BBOptions.isUat){
            if (currentReport != null){
                currentReport!!.endTime = returnTimeString()
                playLogManager.addEvent(currentReport!!, BBOptions.PlaylogDetails.currentFilename)
                currentReport = null
            }
        }
    }

    /**
     * Logs the current report without setting an end time; currentReport must be non-null here
     * outside UAT, or the !! throws.
     */
    @Suppress("SameParameterValue")
    fun instantEvent(){
        if (!BBOptions.isUat){
            playLogManager.addEvent(currentReport!!, BBOptions.PlaylogDetails.currentFilename)
            currentReport = null
        }
    }

    /**
     * Closes the open report, logs the ended report once and pauses, then either exits the whole
     * app when launched externally or does the normal back navigation.
     */
    override fun onBackPressed() {
        endEvent()

        if (!hasEnded){
            hasEnded = true
            currentReport = BBReport.EndedReport(returnTimeString(), "User Ended")
            instantEvent()
        }
        userPause()

        if (BBOptions.launchedExternally) {
            BBExitActivity.ExitActivity.exitApplication(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Extras are only read on a fresh start; after recreation the URL, license and title stay
     * empty. The layout must be set before any view lookup, and the player must exist before the
     * headphone dialog is set up, because turnOffHeadPhoneDialog reads the player.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        videoOptions = BBVideoOptions(this@BBVideoActivity)

        if (savedInstanceState == null) {
            if (intent.extras != null){

                videoUrl = intent.extras!!.getString("VideoURL") ?:""
                licenseUrl = intent.extras!!.getString("LicenseURL") ?:""
                videoTitle = intent.extras!!.getString("VideoTitle") ?:""

                val configuration: Configuration = resources.configuration
                // The "Lang" extra is expected to be a Locale; an Arabic locale combined with
                // isArabicForceWesternNumerals is replaced by Locale("ar-JO") as the process
                // default.
                configuration.setLocale(intent.extras!!["Lang"] as Locale?)

                if (intent.extras!!.containsKey("Lang")){
                    Locale.setDefault(
                            if (intent.extras!!["Lang"].toString() == "ar" && BBOptions.isArabicForceWesternNumerals){
                                Locale("ar-JO")
                            }else {
                                intent.extras!!["Lang"] as Locale
                            }
                    )
                }

                // Pushes the updated configuration so resources resolved afterward use the new
                // locale.
                resources.updateConfiguration(resources.configuration, resources.displayMetrics)


            }
        }else{
            (savedInstanceState.getSerializable("android.intent.extra.alarm.MESSAGE"))
        }

        // This is the same isUat check used by endEvent and instantEvent, which keeps the
        // uninitialised playLogManager from being touched.
        if (!BBOptions.isUat){
            playLogManager = BBPlaylogManager(this@BBVideoActivity)
        }

        setContentView(R.layout.bb_activity_video)

        // Block screenshots and screen recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Rotation switches instantly, with no animation between orientations.
        getWindow().getAttributes().rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_JUMPCUT
        showSpinner()
        setDecoration()
        setupVideoPlayer()
        createHeadPhoneDialog()

        // Without the headphone check the dialog is hidden straight away and playback follows
        // userPlaying.
        if (BBOptions.headphoneCheck) {
            setupAudioPlugReceiver()
        } else {
            turnOffHeadPhoneDialog()
        }

        // A PA pause closes the open report, opens a PA pause report, pauses without changing
        // userPlaying and shows a blocker. The PA resume logs nothing, so that report stays open
        // until the next endEvent.
        papause = BBPaPause(object : BBPaPause.OnPaPauseChange{
            override fun onPause() {
                endEvent()
                currentReport = BBReport.PaPauseReport(returnTimeString(), returnTimeString(), "PA Pause")
                runOnUiThread {
                    paPause()
                    findViewById<LinearLayout>(R.id.paPauseBlocker).visibility = View.VISIBLE
                }
            }

            override fun onPlay() {
                runOnUiThread {
                    paPlay()
                    findViewById<LinearLayout>(R.id.paPauseBlocker).visibility = View.GONE
                }
            }

        })

        // Connects to PA pause events only after the listener and the player exist, since the
        // callbacks use both.
        papause?.connect()

        findViewById<TextView>(R.id.txtVideoTitle).text = videoTitle

        softBackButton = findViewById(R.id.btnVideoBack)


        // The controller visibility listener only touches this button while the option is on, so a
        // hidden button stays hidden.
        if (!BBOptions.isVideoBackSoftbutton){
            softBackButton.visibility = View.GONE
        }

        softBackButton.setOnClickListener {
            onBackPressed()
        }

    }


    /**
     * Closes the open report and releases PA pause handling before stopping the player; the stop
     * is wrapped because the player lookup can throw.
     */
    override fun onDestroy() {
        endEvent()
        papause?.cleanUp()
        try {
            findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.stop()
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()

    }

    //Method to pause the player when user presses home button or swipes to multitasking
    override fun onPause() {
        // userPause sets userPlaying to false, so the playWhenReady restore in onResume keeps the
        // video paused after returning.
        super.onPause()
        userPause()
        // Once playback has ended, going to the background is no longer logged.
        if (!hasEnded){
            findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.playWhenReady = false
            endEvent()
            currentReport = BBReport.EnteredBackgroundReport(returnTimeString(), returnTimeString(), "User pressed home or power button")
            instantEvent()
        }

    }

    //Method to resume the player when user returns to the app
    override fun onResume() {
        // Every resume except the first logs an instant return report, registers the headphone
        // receiver again to pair with the unregister in onStop, and reapplies full screen.
        super.onResume()
        if (firstRun) {
            firstRun = false
        } else {

            findViewById<StyledPlayerView>(R.id.exoplayerView).player!!.playWhenReady = userPlaying

            endEvent()
            currentReport = BBReport.ReturnedFromBackgroundReport(returnTimeString(), returnTimeString())
            instantEvent()

            if (BBOptions.headphoneCheck) {
                setupAudioPlugReceiver()
            } else {
                turnOffHeadPhoneDialog()
            }

            setDecoration()

        }
    }

    /**
     * Closes the open report before the activity stops; unregistering can throw when no receiver
     * is registered, and that exception is ignored.
     */
    override fun onStop() {
        endEvent()

        if (BBOptions.headphoneCheck) {
            try {
                unregisterReceiver(audioPlugReceiver)
            } catch (e: Exception) {
                //Ignore exception caused by no receiver
            }

            audioPlugReceiver = null
        }

        super.onStop()
    }
}
