package com.welroria.blueboxife.util

import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.welroria.blueboxife.BBWebActivity
import com.welroria.blueboxife.R
import com.welroria.blueboxife.contenthandler.BBHandlerLauncher
import com.github.kittinunf.fuel.Fuel

import java.io.File
import java.util.Locale
import java.util.logging.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class BBWebViewClient(
    private var connectionManager: BBConnectionManager,
    var loadingCallback: (Boolean) -> Unit
) : WebViewClient() {

    private var pageListener: BBChromeClient.OnPageListener? = null
    private var pdfIsLoaded: Boolean = false
    private var refreshErrorShowing: Boolean = false
    private val extraHeaders: HashMap<String, String> = HashMap()
    private var lastKnownPdf = ""
    @JvmField
    var isLoading = false
    var languageChanged: Boolean = false
    var context: Context? = null
    var desiredLocale: Locale? = null

    init {
        // context is still null when this runs, so desiredLocale stays null until changeLocale
        // sets it.
        desiredLocale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) context?.resources?.configuration?.locales?.get(0) else context?.resources?.configuration?.locale
    }

    private fun changeLocale(locale: String) {
        val l = Locale(locale)
        val res = context?.resources
        val dm = res?.displayMetrics
        val conf = res?.configuration
        desiredLocale = l
        conf?.setLocale(l)
        // For Arabic with forced Western numerals, only the JVM default locale gets "ar-JO". The
        // resource configuration keeps the plain locale.
        val shouldTry = desiredLocale.toString() == "ar" && BBOptions.isArabicForceWesternNumerals
        val loc: Locale = if (shouldTry) Locale("ar-JO") else desiredLocale!!
        Locale.setDefault(loc)

        if (res != null) {
            res.updateConfiguration(conf, dm)
        }
        // While set, navigation skips the URL language check. onPageFinished clears it.
        languageChanged = true
    }

    private fun checkLocale(locale: String) {
        val newLocale = Locale(locale)
        val currentLocale = context?.resources?.configuration?.locale
        if (newLocale.language != currentLocale?.language) {
            changeLocale(locale)
        }
    }

    private fun checkURL(url: String, view: WebView?) {
        val lowUrl: String = url.lowercase(Locale.getDefault())
        if (lowUrl.contains(".pdf")) {
            val lowerUrl: String = url.lowercase(Locale.getDefault())
            // pdfIsLoaded stops further resource loads in the same navigation from starting
            // another download. customUrlOverriding resets it for each new navigation.
            if (!lowerUrl.contains(".html") && !pdfIsLoaded) {
                pdfIsLoaded = true
                // Stops the PDF load and returns the WebView to the previous page, so the PDF only
                // opens through the handler.
                view?.stopLoading()
                view?.goBack()
                // Only one file, magazine.pdf, is cached. It is reused only when the same URL was
                // fully downloaded before and the file still exists.
                if (!(lastKnownPdf == url && File(context?.filesDir, "magazine.pdf").exists())) {
                    isLoading = true
                    loadingCallback(true)
                    if (File(context?.filesDir, "magazine.pdf").exists()) {
                        File(context?.filesDir, "magazine.pdf").delete()
                    }
                    Fuel.download(url)
                        .destination { _, _ ->
                            File(context?.filesDir, "magazine.pdf")
                        }
                        .progress { readBytes, totalBytes ->
                            val progress = readBytes.toFloat() / totalBytes.toFloat()
                            // lastKnownPdf is recorded only once all bytes are read, so a partial
                            // download is never reused.
                            if (progress >= 1.0f) {
                                lastKnownPdf = url
                                isLoading = false
                                loadingCallback(isLoading)
                            }
                        }
                        .response { _, res, _ ->
                            if (res.statusCode == 200) {
                                context?.let {
                                    isLoading = true
                                    loadingCallback(isLoading)
                                    GlobalScope.launch(Dispatchers.IO) {
                                        BBHandlerLauncher().launchPDF(it)
                                    }
                                }
                            } else {
                                LOG.info("PDF Status Code not 200: ${res.statusCode}")
                                isLoading = false
                                loadingCallback(isLoading)
                            }
                        }
                } else {
                    // the same PDF is already downloaded, open it again
                    context?.let {
                        isLoading = true
                        loadingCallback(isLoading)
                        GlobalScope.launch(Dispatchers.IO) {
                            BBHandlerLauncher().launchPDF(it)
                        }
                    }
                }
                return
            }
        }

        if (url.stringContainsAny(arrayOf(".mpd", ".mp3"))) {
            LOG.info(url)
            // if pdf does not get here, this will attempt to pass url to other content handlers
            if (!isLoading) { // (avoids multiple launches from parallel fired midea link checking process)
                context?.let {
                    isLoading = true
                    loadingCallback(isLoading)
                    GlobalScope.launch(Dispatchers.IO) {
                        BBHandlerLauncher().launchActivity(it, url) {
                            isLoading = false
                            loadingCallback(isLoading)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        if (url != null) {
            checkURL(url, view)
            super.onLoadResource(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        LOG.severe(error.toString())
    }

    /**
     * Assumes context is a BBWebActivity, which shows the dialog and answers the handler.
     */
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        (context as BBWebActivity).showAuthDialog(handler)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        LOG.warning(error.primaryError.toString())

        context?.let {
            // The toast is shown only for non-websocket URLs under the base URL. The base call
            // then handles the error, and WebViewClient cancels by default.
            if (!error.url.contains("wss://") && error.url.contains(BBOptions.blueboxFullURL)) {
                Toast.makeText(it, it.getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT).show()
            }
        }

        super.onReceivedSslError(view, handler, error)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    fun setOnPageListener(listener: BBChromeClient.OnPageListener) {
        pageListener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return customUrlOverriding(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return customUrlOverriding(view, url)
    }

    private fun customUrlOverriding(view: WebView?, request: WebResourceRequest?): Boolean {
        return customUrlOverriding(view, null, request)
    }

    /**
     * Method that defines our website's internal and external url behavior.
     *
     * @param view CORE WebView
     * @param url  Pass on URL from a clicked link
     * @param request Pass on Request from a clicked link
     *
     * @return always true: the WebView never loads the link itself; it is loaded here or handed to a handler
     */
    private fun customUrlOverriding(view: WebView?, url: String? = null, request: WebResourceRequest? = null): Boolean {
        // Reset for each navigation so a new PDF link can be caught again.
        pdfIsLoaded = false
        var newUrl: String

        // Returning true keeps the WebView from navigating while there is no usable connection.
        if (!connectionManager.isNavigable) {
            Toast.makeText(context, context?.getString(R.string.bb_toast_connection_error).toString(), Toast.LENGTH_SHORT).show()
            return true
        }
        newUrl = if (url.isNullOrBlank()) {
            if (request == null) {
                // prints error to string if neither url nor request is passed to function
                LOG.warning("URL Override is invalid, no url or request sent")
                return true
            } else if (request.url.toString().isNotBlank()) {
                // uses request if no url is passed in to override function
                request.url.toString()
            } else {
                // prints error to string if neither url nor request is passed to function
                LOG.warning("URL Override is invalid, no url or request sent")
                return true
            }
        } else {
            // uses url string if one is passed in to override function
            url
        }
        // compares the target with the current url followed by "#", so a view does not override itself
        val notCurrentUrl: Boolean = "${view?.url}#" != newUrl

        // The nested check below drops the last 9 characters of the current URL, the length of
        // "?app=true" or "&app=true", before comparing it with the target plus "#".
        if (notCurrentUrl) {
            // don't trigger override if target url is the shortened current url followed by '#'
            if ("${if (view?.url != null) view.url?.subSequence(0, view.url!!.lastIndex - 8) else null}#" != newUrl) {
                // adds 'app=true' to url if it's not already there, unless it is a change language call
                newUrl = if (newUrl.contains("app=true") || newUrl.contains("changeLang=")) {
                    // A URL that already has "&app=true" has every copy removed and one appended,
                    // so the flag always ends the URL. A URL with "?app=true" is left unchanged.
                    if (newUrl.contains("&app=true")) {
                        newUrl.replace("&app=true", "").plus("&app=true")
                    } else {
                        newUrl
                    }
                } else {
                    if (newUrl.contains("?")) {
                        newUrl.plus("&app=true")
                    } else {
                        newUrl.plus("?app=true")
                    }
                }

                // uses special bb protocol to open content handleers
                // bb://handler/url
                // EX. href="bb://midea/[url]"
                if (newUrl.indexOf("bb://") == 0) {
                    // launches handler if no other content is currently being loaded
                    if (!isLoading) { // (avoids multiple launches from parallel fired midea link checking process)
                        context?.let {
                            isLoading = true
                            loadingCallback(isLoading)
                            GlobalScope.launch(Dispatchers.IO) {
                                BBHandlerLauncher().launchActivity(it, newUrl) {
                                    isLoading = false
                                    loadingCallback(isLoading)
                                }
                            }
                        }
                    }
                    return true
                } else if (newUrl.indexOf("changeLang=") > -1) { // if statement to check for the language code on the change language link.
                    // "changeLang=" is 11 characters, so this takes the two characters after it,
                    // e.g. "...?changeLang=de&x=1" gives "de". The URL must have at least two
                    // characters after the key.
                    val start = newUrl.indexOf("changeLang=") + 11
                    val end = newUrl.indexOf("changeLang=") + 13
                    val desiredLocaleString = newUrl.substring(start, end)

                    // try to change the locale to the specified language
                    changeLocale(desiredLocaleString)

                    // add the app argument if it is missing
                    if (!(newUrl.indexOf("app=true") > -1)) newUrl = "$newUrl&app=true"
                } else if (!languageChanged) {
                    // don't make checks for languages if user selected it through the web. Respect this!
                    // if none of the above is true, check for the language code that is in the url
                    val languageCode = newUrl.drop(BBOptions.blueboxFullURL.length).take(4)
                    if (languageCode.indexOf('/') == 0 && languageCode.lastIndexOf('/') == 3) {
                        val langCode = languageCode.substring(1, 3)
                        checkLocale(langCode)
                    }
                }

                // loads current url or new url
                view?.loadUrl(newUrl, extraHeaders)

                // set current referrer to last visited url
                extraHeaders["Referer"] = newUrl

                return true
            }
        }
        return true
    }

    private fun showRefreshError(view: WebView?) {
        // The flag is set before posting, so repeated errors show only one dialog. Refresh and
        // cancel both clear it.
        if (!refreshErrorShowing && context != null) {
            refreshErrorShowing = true
            // The dialog is built on the main looper because this may be called from another
            // thread.
            Handler(Looper.getMainLooper()).post {

                val builder = AlertDialog.Builder(context!!)
                builder.setTitle(context!!.getString(R.string.bb_error_loading_view))
                builder.setPositiveButton("Refresh") { _, _ ->
                    view?.url?.let {
                        view.loadUrl(it)
                    }

                    refreshErrorShowing = false
                }
                builder.setOnCancelListener {
                    refreshErrorShowing = false
                }
                builder.show()
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Page is loaded, if a page listener is attached, we fire its onPageFinished method
        pageListener?.onPageFinished(url.toString())

        // Cookies are written to persistent storage after every page. API 22 and above use flush;
        // older versions use CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.getInstance()
            cookieSyncMngr.sync()
        }

        // if language was changed, clear history on page load. Else inbuilt history clears unnecessarily.
        if (languageChanged) {
            languageChanged = false
            if (url?.contains("changeLang=")!! && view != null) {
                view.clearHistory()
            }
        }

        super.onPageFinished(view, url)
    }

    companion object {
        /**
         * Inside the companion, this::class is the companion object's class, so the logger name is
         * the class name with "$Companion" appended.
         */
        val LOG: Logger = Logger.getLogger(this::class.java.name)
    }
}
