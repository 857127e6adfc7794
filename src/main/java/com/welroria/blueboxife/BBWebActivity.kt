/*
 * Hosts the main web view screen. On creation it starts a background basic-auth request for a
 * playlog filter level and, outside UAT, builds the playlog manager, and the loading blocker stays
 * visible until checkLoadingLongProcesses sees both finished. The web view gets a chrome client, a
 * page client that reports loading and page-finished events, a JavaScript bridge named "Bluebox",
 * and a download listener that hands files to DownloadManager and polls their status. On player
 * pages with no audio device plugged, a headphone overlay is shown and re-shown every five seconds
 * through a main-looper handler. Lifecycle methods poll the provisioning state, reapply the
 * client's desired locale and restore the system locale on finish.
 */
package com.welroria.blueboxife

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welroria.blueboxife.contenthandler.BBHandlerLauncher
import com.welroria.blueboxife.util.BBAudioPlugReceiver
import com.welroria.blueboxife.util.BBChromeClient
import com.welroria.blueboxife.util.BBConnectionManager
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBProgressBar
import com.welroria.blueboxife.util.BBProvisionManager
import com.welroria.blueboxife.util.BBWebViewClient
import com.welroria.blueboxife.util.playlog.BBPlaylogManager
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.fuel.json.responseJson
import com.github.kittinunf.result.Result

import com.beust.klaxon.JsonReader

import java.io.StringReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.logging.Logger

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BBWebActivity : BBBaseActivity() {
    /**
     * Pending HTTP auth challenge, held from showAuthDialog until the confirm or cancel button
     * answers it; while null, the safe calls on it do nothing.
     */
    private var authHandler: HttpAuthHandler? = null
    /**
     * Stays true until both startup tasks have finished, and until then onResume leaves the
     * loading blocker as it is.
     */
    private var isFirstRun = true
    private var audioPlugReceiver: BBAudioPlugReceiver? = null
    /**
     * Repeating timer created by handleProvisioningError when the device isn't provisioned; it is
     * cancelled in onPause or once the state leaves AWAITING_PROVISION.
     */
    private var provisioningCheck: Timer? = null
    private lateinit var webviewClient: BBWebViewClient

    private lateinit var audioDialog: LinearLayout
    private lateinit var connectionManager: BBConnectionManager
    private lateinit var audioManager: AudioManager
    private lateinit var btnCancel: Button
    /**
     * Main-looper handler that carries the self-rescheduling headphone runnable; removing its
     * callbacks is the only way that repeat stops.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Both flags are set from background threads by the startup tasks and are read together by
     * checkLoadingLongProcesses.
     */
    internal var isApiCallComplete = false
    internal var isPlaylogSetup = false

    /**
     * Called after each startup task, and only the call that finds both done hides the blocker. In
     * UAT the playlog manager is never built, so the API result alone is enough. Example: the API
     * finishes first with isPlaylogSetup false and isUat false, so nothing happens; playlog setup
     * then calls in and loading ends.
     */
    internal fun checkLoadingLongProcesses() {
        if (isApiCallComplete && (isPlaylogSetup || BBOptions.isUat)) {
            setLoading(false)
            isFirstRun = false
        }
    }

    /**
     * Assigned on an IO coroutine and only outside UAT; reading it before then, or at all in UAT,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playlogManager: BBPlaylogManager

    /** Called when the activity is first created. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Options initialization is skipped when BBOptions already reports itself initialized, so
        // later instances reuse the loaded values.
        if (!BBOptions.isInit)
            BBOptions.initOptions(this)

        setContentView(R.layout.bb_activity_web)

        connectionManager = BBConnectionManager(this)

        // Pull-to-refresh is switched off, so the layout never reacts to swipes.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false

        // The blocker stays up until checkLoadingLongProcesses sees both startup tasks done.
        setLoading(true)

        // The info URL is the base URL plus three string resources, fetched with the configured
        // basic-auth credentials; the response callback runs asynchronously after the request is
        // sent.
        GlobalScope.launch(Dispatchers.IO) {
            Fuel.get(BBOptions.blueboxFullURL
                    + getString(R.string.bb_main_api)
                    + getString(R.string.bb_api_info)
                    + getString(R.string.bb_api_info_playlog_filter)
            )
                    .authentication()
                    .basic(BBOptions.blueboxUsername, BBOptions.blueboxPassword)
                    .responseJson { _, _, result ->
                        when (result) {
                            is Result.Failure -> {
                                // On failure only the error is logged, the filter value keeps
                                // whatever it held, and loading still ends below.
                                Log.e("qdp error", "${result.error}")
                            }
                            is Result.Success -> {
                                val data = result.value
                                Log.d("qdp success", data.content)
                                try {
                                    // Streams the JSON object and keeps only loglevel, narrowed to
                                    // a Byte (3 stays 3, while 300 wraps to 44). Every other value
                                    // is read as a string so the reader moves past it, and
                                    // runCatching swallows the error for values that aren't
                                    // strings.
                                    JsonReader(StringReader(data.content)).use { reader ->
                                        reader.beginObject {
                                            while (reader.hasNext()) {
                                                when (reader.nextName()) {
                                                    "loglevel" -> {
                                                        try {
                                                            BBOptions.playlogFilterValue =
                                                                    reader.nextInt().toByte()
                                                        } catch (e: Exception) {
                                                            // nextInt has already consumed the value
                                                        }
                                                    }
                                                    else -> runCatching { reader.nextString() }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A parse error still counts as completion, so the loading
                                    // blocker isn't left up.
                                    e.printStackTrace()
                                    isApiCallComplete = true
                                    checkLoadingLongProcesses()
                                }
                            }
                        }
                        // Runs for success and failure alike, so the blocker never waits on a
                        // failed request.
                        isApiCallComplete = true
                        checkLoadingLongProcesses()
                    }

            // Outside UAT the playlog manager is built on its own IO coroutine alongside the
            // request, and whichever of the two finishes last hides the blocker.
            if(!BBOptions.isUat) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Set up the playlog manager.
                    playlogManager = BBPlaylogManager(this@BBWebActivity)
                    isPlaylogSetup = true
                    checkLoadingLongProcesses()
                }
            }

        }

        // The data URI of the launching intent, if any, goes to the content handler; without one
        // the web view loads the base URL.
        val launchUri = intent.data
        // webview setup
        setupWebview(launchUri?.toString())

        // headphone dialog setup
        createHeadPhoneDialog()

        // only check for audio plugged/unplugged if headphone splash is enabled
        if (BBOptions.headphoneCheck)
            // The receiver is registered only when the headphone check is enabled, and onDestroy
            // uses the same flag to decide whether to unregister it.
            setupAudioPlugReceiver()

        // The overlay starts hidden; onPageFinished later decides whether a player page needs it.
        turnOffHeadPhoneDialog()

        // auth dialog setup
        setupAuthDialog()

        // A call to turn the background of our windows to our custom color.
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bbWebviewBackgroundColor)))
    }

    override fun onDestroy() {
        // Stops the five-second repost loop so the runnable doesn't keep running after the
        // activity is gone.
        mHandler.removeCallbacks(showHeadphoneDialog)
        if (BBOptions.headphoneCheck) {
            try {
                // Unregister errors are swallowed, so a receiver that was never registered doesn't
                // crash destruction.
                unregisterReceiver(audioPlugReceiver)
            } catch (e: Exception) {
            }

            audioPlugReceiver = null
        }

        super.onDestroy()
    }

    override fun onPause() {
        if (provisioningCheck != null)
            // The poller runs on a Timer thread, so it is stopped while paused; onResume starts a
            // new one.
            provisioningCheck!!.cancel()

        super.onPause()
    }

    override fun onResume() {
        // Provisioning polling restarts every time the activity comes to the front.
        handleProvisioningError()

        // Once startup has finished, a blocker left up by a download or page load is dropped on
        // return.
        if (!isFirstRun)
            setLoading(false)

        // Reapplies the web client's desired locale on each resume; a null locale leaves the
        // configuration untouched.
        setLocale(webviewClient.desiredLocale)
        if (BBOptions.displayProvisionContentError) {
            // The flag is cleared before the dialog is shown, so each flagged error is reported
            // once.
            BBOptions.displayProvisionContentError = false
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.bb_alert_title_media_error))
            builder.setMessage(getString(R.string.bb_alert_message_content_fail_provision))
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }

        super.onResume()
    }
    override fun finish() {
        // Before leaving, resources go back to the system's first locale: API 24 and later read
        // the locale list, and older versions read the single locale field.
        setLocale(
                if (Build.VERSION.SDK_INT >= 24)
                    Resources.getSystem().configuration.locales.get(0)
                else
                    Resources.getSystem().configuration.locale
        )
        super.finish()
    }
    public override fun onConfigurationChanged(newConfig: Configuration) {
        // The desired locale is applied again before the superclass handles the new configuration.
        setLocale(webviewClient.desiredLocale)
        super.onConfigurationChanged(newConfig)
    }

    private fun createHeadPhoneDialog() {
        audioDialog = findViewById(R.id.headphoneDialog)
        btnCancel = findViewById(R.id.btnCancel)

        try {
            // A missing boolean resource throws and is only logged, which leaves the text visible.
            if (!resources.getBoolean(R.bool.bb_show_headphone_text))
                findViewById<TextView>(R.id.txtConnectHeadphones).visibility = View.GONE
        } catch (ex: Exception) {
            LOG.warning("Could not change visibility on txtConnectHeadphones")
        }

        // Cancel goes through onBackPressed, so it navigates back, shows the connection toast or
        // asks to exit, exactly like the back key.
        btnCancel.setOnClickListener {
            // behave like the back button
            onBackPressed()
        }
    }

    /**
     * Shows the overlay, pauses the page's player, then schedules itself again after 5000 ms. The
     * finally keeps the repeat alive even if posting to the UI thread throws, and only
     * turnOffHeadPhoneDialog or onDestroy break the loop.
     */
    private val showHeadphoneDialog = object : Runnable {
        override fun run() {
            try {
                runOnUiThread {
                    audioDialog.visibility = View.VISIBLE
                    pauseNewAudioPlayer()
                }
            } finally {
                mHandler.postDelayed(this, 5000)
            }
        }
    }

    private fun handleProvisioningError() {
        // A provisioned device needs no polling.
        if (BBOptions.deviceProvisioned == BBProvisionManager.Companion.ProvisioningState.PROVISIONED) {
            println("Device already provisioned")
        } else {
            val context = this
            // Polls the shared state every 2000 ms from time zero on a Timer thread and hops to
            // the UI thread for each check. NOT_PROVISIONED stops polling and shows the error,
            // AWAITING_PROVISION keeps polling, and any other state stops polling.
            provisioningCheck = Timer()
            provisioningCheck!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        val deviceProvisioned = BBOptions.deviceProvisioned
                        when {
                            deviceProvisioned == BBProvisionManager.Companion.ProvisioningState.NOT_PROVISIONED -> {
                                provisioningCheck!!.cancel()
                                BBProvisionManager.showProvisionError(context)
                            }
                            deviceProvisioned == BBProvisionManager.Companion.ProvisioningState.AWAITING_PROVISION -> println("AWAITING PROVISION")
                            else -> {
                                println("Provisioning state is $deviceProvisioned")
                                provisioningCheck!!.cancel()
                            }
                        }
                    }
                }
            }, 0, 2000)
        }
    }

    private fun setupAudioPlugReceiver() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The callback receives whether audio output is plugged. When plugged, url stays null and
        // the overlay is always hidden; when unplugged, it is shown only if the web view is on a
        // player page.
        audioPlugReceiver = BBAudioPlugReceiver(this) { plugged ->
            var url: String? = null

            // get the URL for our webview, only check if the headphones are unplugged
            if (!plugged)
                url = findViewById<WebView>(R.id.mainWebview).url

            if (url == null || !isHeadphoneUrl(url))
                turnOffHeadPhoneDialog()
            else
                turnOnHeadPhoneDialog()
        }

        // Wired headset plugs and Bluetooth adapter and connection changes all trigger the
        // receiver.
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)

        registerReceiver(audioPlugReceiver, filter)
    }



    private fun setupAuthDialog() {

        findViewById<Button>(R.id.authConfirmButton).setOnClickListener {
            // variable to hold our username/password
            var username = findViewById<EditText>(R.id.authUserInput).text.toString()
            var password = findViewById<EditText>(R.id.authPasswordInput).text.toString()

            // Fall back to the configured credentials when a field is left empty.
            if (username == "")
                username = BBOptions.blueboxUsername

            if (password == "")
                password = BBOptions.blueboxPassword

            // Answers the pending challenge with the chosen credentials; when no challenge is
            // pending, the dialog simply closes.
            authHandler?.proceed(username, password)
            hideAuthDialog(authCancelled = false)
        }

        // Cancelling rejects the challenge, clears it and steps the web view back one page.
        findViewById<Button>(R.id.authCancelButton).setOnClickListener { hideAuthDialog(authCancelled = true) }
    }

    /**
     * Reached from the back logic and from the JavaScript bridge; with exit confirmation on,
     * finish runs only after the positive button.
     */
    fun exitSDK() {
        if (BBOptions.isExitConfirmation) {
            val builder = AlertDialog.Builder(this)

            builder.setTitle(getString(R.string.bb_leave_app))

            builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                finish()
            }

            builder.setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }

            builder.show()
        } else {
            finish()
        }
    }

    private fun pauseNewAudioPlayer() {
        // Pauses playback by evaluating script against the page's global player object.
        findViewById<WebView>(R.id.mainWebview).loadUrl("javascript:player.getMediaElement().pause()")
    }

    /**
     * Can be called from any thread, because the visibility change is posted to the UI thread; it
     * toggles the loadingBlocker view between VISIBLE and GONE.
     */
    fun setLoading(loading: Boolean) {
        runOnUiThread {
            if (loading) {
                findViewById<LinearLayout>(R.id.loadingBlocker).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.loadingBlocker).visibility = View.GONE
            }
        }
    }

    /**
     * Updates the activity's resource configuration and the JVM default locale. For locale "ar"
     * with the Western-numerals option on, resources still get ar, but the default is set to
     * Locale("ar-JO") instead.
     */
    private fun setLocale(locale: Locale?) {
        if (locale != null) {
            val dm = resources.displayMetrics
            val conf = resources.configuration

            conf?.setLocale(locale)

            Locale.setDefault(if (locale.toString() == "ar" && BBOptions.isArabicForceWesternNumerals)
                Locale("ar-JO") else locale)

            resources.updateConfiguration(conf, dm)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebview(passedUrl: String?) {
        // The chrome client gets the fullscreen container and the progress bar.
        val fullscreenContainer = findViewById<FrameLayout>(R.id.fullscreenView)
        val webChromeClient = BBChromeClient(fullscreenContainer)
        webChromeClient.setProgressBar(findViewById<BBProgressBar>(R.id.progressBar))

        // The page client reports loading changes through setLoading, which drives the same
        // blocker as startup.
        webviewClient = BBWebViewClient(connectionManager) { isLoading -> setLoading(isLoading) }

        // enable third-party cookies (for Android 21+)
        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= 21)
            // Third-party cookies are enabled only on API 21 and later, where this per-WebView
            // call exists.
            CookieManager.getInstance().setAcceptThirdPartyCookies(findViewById(R.id.mainWebview), true)

        webviewClient.context = this

        // App cache is off and the cache is cleared, so each launch fetches page resources again.
        findViewById<WebView>(R.id.mainWebview).settings.setAppCacheEnabled(false)
        findViewById<WebView>(R.id.mainWebview).clearCache(true)

        findViewById<WebView>(R.id.mainWebview).webChromeClient = webChromeClient
        findViewById<WebView>(R.id.mainWebview).webViewClient = webviewClient

        findViewById<WebView>(R.id.mainWebview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.mainWebview).settings.mediaPlaybackRequiresUserGesture = false
        findViewById<WebView>(R.id.mainWebview).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.mainWebview).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.mainWebview).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.mainWebview).settings.displayZoomControls = false
        // A transparent background lets the window's custom color, set at the end of onCreate,
        // show through.
        findViewById<WebView>(R.id.mainWebview).setBackgroundColor(0)
        // this function allows us to call activity functions from javascript
        findViewById<WebView>(R.id.mainWebview).addJavascriptInterface(JsObject(), "Bluebox")


        // Touches are forwarded to the activity's onTouchEvent, and returning false lets the web
        // view handle them as well.
        findViewById<WebView>(R.id.mainWebview).setOnTouchListener { _, event -> onTouchEvent(event); false }

        findViewById<WebView>(R.id.mainWebview).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            setLoading(true)
            if (bbCheckPermissions(BBPermissions.WRITE_EXTERNAL_STORAGE)) {
                // Takes the quoted filename from Content-Disposition only if it is letters, digits
                // and dots. filename="report.pdf" gives report.pdf, while a name containing a
                // space or dash fails the match and URLUtil guesses a name instead.
                val regex = "(?<=filename=\")([A-Za-z0-9.]*)(?=\")".toRegex()
                val filename = regex.find(contentDisposition)?.value?.takeIf { it.isNotEmpty() }
                        ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                val request = DownloadManager.Request(Uri.parse(url))
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                request.setTitle(filename)
                request.setMimeType(mimetype)

                // The web view's cookies for the URL are copied onto the request, because
                // DownloadManager fetches the file outside the web view.
                getCookieArray(url).forEach {
                    request.addRequestHeader("Cookie", it.trim())
                }

                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

                val downloadId = dm.enqueue(request)

                try {
                    // A background thread polls every 1.5 s. Paused downloads are removed, and
                    // failed ones are removed and the URL is opened with ACTION_VIEW; success ends
                    // polling, while pending or running downloads keep the loop going.
                    thread {
                        var running = true

                        while (running) {
                            Thread.sleep(1500) // Give the download manager time to create the file

                            val downloadQuery = DownloadManager.Query().setFilterById(downloadId)
                            val cursor = dm.query(downloadQuery)

                            if (cursor.moveToFirst()) {
                                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

                                // stalled or failed downloads are removed from the queue
                                when (status) {
                                    DownloadManager.STATUS_PAUSED -> {
                                        dm.remove(downloadId)
                                        running = false
                                    }
                                    DownloadManager.STATUS_PENDING -> {
                                        // still queued, keep polling
                                    }
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        running = false
                                    }
                                    DownloadManager.STATUS_FAILED -> {
                                        dm.remove(downloadId)
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        startActivity(intent)
                                        running = false
                                    }
                                }
                            }
                            cursor.close()
                        }

                        setLoading(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    setLoading(false)
                    dm.remove(downloadId)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            } else {
                setLoading(false)
            }
        }

        // The setting is static, so remote debugging is disabled for every web view in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        if (passedUrl != null) {
            setLoading(true)
            // With a passed URL the web view loads nothing itself. The content handler takes the
            // URL, and its callback finishes this activity on the main dispatcher.
            GlobalScope.launch(Dispatchers.IO) {
                // Hand the passed URL to the content handler in a background coroutine.
                BBHandlerLauncher().launchActivity(this@BBWebActivity, passedUrl) {
                    launch(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        } else
            findViewById<WebView>(R.id.mainWebview).loadUrl("${BBOptions.blueboxFullURL}?app=true")


        webviewClient.setOnPageListener(object : BBChromeClient.OnPageListener {
            // After each page the device-id cookie may be recorded. On player pages with the check
            // on, the overlay follows the plug state and the method returns early; every other
            // case hides the overlay.
            override fun onPageFinished(url: String) {
                if (BBOptions.deviceAddress.isNullOrEmpty())
                    // Filled only while empty, so the first page that carries the cookie sets it;
                    // a missing cookie leaves it empty for the next page to try.
                    BBOptions.deviceAddress = getCookie(url, "wowuserdeviceid")

                if (isHeadphoneUrl(url) && BBOptions.headphoneCheck) {
                    if (audioPlugReceiver != null)
                        if (audioPlugReceiver!!.isPlugged)
                            turnOffHeadPhoneDialog()
                        else
                            turnOnHeadPhoneDialog()

                    if (audioPlugReceiver != null)
                        return
                }

                turnOffHeadPhoneDialog()
            }
        })

    }

    /**
     * Splits the cookie string on semicolons, and entries keep their leading space until the
     * caller trims them. Example: "a=1; b=2" gives ["a=1", " b=2"].
     */
    private fun getCookieArray(siteName: String): ArrayList<String> {
        val cookieList = ArrayList<String>()
        val cookies = CookieManager.getInstance().getCookie(siteName)

        if (cookies != null)
            cookieList.addAll(cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() })

        return cookieList
    }

    private fun turnOffHeadPhoneDialog() {
        mHandler.removeCallbacks(showHeadphoneDialog)
        runOnUiThread { audioDialog.visibility = View.GONE }
    }

    private fun turnOnHeadPhoneDialog() {
        showHeadphoneDialog.run()
    }

    fun showAuthDialog(handler: HttpAuthHandler) {
        authHandler = handler

        findViewById<LinearLayout>(R.id.authDialog)?.visibility = View.VISIBLE
    }

    private fun hideAuthDialog(authCancelled: Boolean) {
        if (authCancelled) {
            authHandler?.cancel()
            authHandler = null
            findViewById<WebView>(R.id.mainWebview).goBack()
        }
        findViewById<LinearLayout>(R.id.authDialog)?.visibility = View.GONE
    }

    /**
     * Matching is by substring anywhere in each pair, and the last match wins. For "x=1; sid=abc"
     * and name "sid" it returns "abc"; for a=b=c it returns b, since only the second piece is
     * taken.
     */
    fun getCookie(siteName: String, CookieName: String): String? {
        var cookieValue: String? = null

        val cookies = CookieManager.getInstance().getCookie(siteName)

        if (cookies != null) {
            val cookiePairs = cookies
                    .split(";".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            for (cookie in cookiePairs) {
                if (cookie.contains(CookieName)) {
                    val nameAndValue = cookie.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // a cookie with an empty value has no second part
                    cookieValue = nameAndValue.getOrNull(1)
                }
            }
        }

        return cookieValue
    }

    /**
     * Exposed to page script as Bluebox. Interface methods are called on a WebView background
     * thread, so both hop to the UI thread.
     */
    inner class JsObject {
        @JavascriptInterface
        fun appBack() = runOnUiThread { onBackPressed() }

        @JavascriptInterface
        fun exitApp() {
            runOnUiThread { exitSDK() }
        }
    }

    /** If the back key is pressed and the webview can navigate to the previous
     * page, do so. Otherwise, exit the app, or show a connection error when
     * navigation isn't possible. */
    override fun onBackPressed() {

        // While the language is being changed, back presses are ignored.
        if (webviewClient.languageChanged) {
            return
        } else {
            // When offline, back always shows the toast, even if history exists. When online, it
            // goes back if it can, otherwise it exits.
            if (findViewById<WebView>(R.id.mainWebview).canGoBack() && connectionManager.isNavigable)
                findViewById<WebView>(R.id.mainWebview).goBack()
            else if (!connectionManager.isNavigable) {
                val toast = Toast.makeText(this,
                        getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT)
                toast.show()
            } else {
                exitSDK()
            }
        }
    }

    fun isHeadphoneUrl(url: String): Boolean {
        // Lowercasing uses the default locale that setLocale may have changed, so
        // ".../NewPlayer/x" still matches.
        val lowerCaseURL = url.toLowerCase(Locale.getDefault())

        // start this part with a "/" because we want to literally have a directory afterwards
        return lowerCaseURL.contains("/newplayer")
    }

    companion object {
        /**
         * The logger is named after the class of the companion object.
         */
        val LOG = Logger.getLogger(this::class.java.name)
    }
}
